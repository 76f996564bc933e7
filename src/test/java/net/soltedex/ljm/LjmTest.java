package net.soltedex.ljm;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class LjmTest {
    Path config = Path.of("config/ljm.json");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    MinecraftServer server;

    void check(String printed, String... lines) throws Exception {
        out.reset();
        for (String line : lines) server.console(line);
        assertEquals(printed, out.toString("UTF-8"));
    }

    // The mod is static, so it is started once, as a server would, for the whole session.
    @Test
    public void firstStartThenReloads() throws Exception {
        Files.deleteIfExists(config);
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new MinecraftServer();
        assertTrue(Files.readString(config).contains("%player% has left the server."));
        check("§aWelcome, Al!\n§cAl has left the server.\n", "join Al", "quit Al");

        Files.writeString(config, "{'joinMessage': '&e%player% & %player%'}");
        check("LJM config reloaded!\n§eBo § Bo\n", "/ljmreload", "join Bo");
        // A malformed file, or a player who is no operator, leaves the messages as they were.
        Files.writeString(config, "{");
        check("Failed to reload LJM config.\nUnknown or incomplete command\n§eBo § Bo\n",
            "/ljmreload", "Bo /ljmreload", "join Bo");
        Files.writeString(config, "");
        check("LJM config reloaded!\n§aWelcome, Al!\n", "/ljmreload", "join Al");
    }
}
