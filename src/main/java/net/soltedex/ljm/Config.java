/*
 * Holds the join and quit message templates and loads them from a pretty-printed JSON file. If the
 * file does not exist, it writes one with the default templates. Read and write failures are
 * rethrown as RuntimeException wrapping the IOException.
 */
package net.soltedex.ljm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class Config {
    public String joinMessage = "&aWelcome, %player%!";
    public String quitMessage = "&c%player% has left the server.";

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static Config loadOrCreate(Path path) {
        try {
            // When the file is missing, the defaults are written out and that same object is
            // returned without reading the file back.
            if (Files.notExists(path)) {
                Config defaultCfg = new Config();
                write(path, defaultCfg);
                return defaultCfg;
            }
            String json = Files.readString(path, StandardCharsets.UTF_8);
            Config cfg = GSON.fromJson(json, Config.class);
            // Gson returns null for an empty or whitespace-only file, so defaults are used then;
            // fields absent from the JSON keep their initializer values.
            if (cfg == null) {
                cfg = new Config();
            }
            return cfg;
        } catch (IOException e) {
            throw new RuntimeException("Failed to load config: " + e.getMessage(), e);
        }
    }

    private static void write(Path path, Config cfg) {
        try {
            String json = GSON.toJson(cfg);
            // Parent folders are created first so the write succeeds even when the config folder
            // does not exist yet.
            Files.createDirectories(path.getParent());
            Files.writeString(path, json, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("Failed to write config: " + e.getMessage(), e);
        }
    }
}
