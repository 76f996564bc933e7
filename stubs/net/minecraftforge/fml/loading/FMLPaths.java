// Stand-in for Forge: config/ in the working folder, as on a server.
package net.minecraftforge.fml.loading;

public enum FMLPaths {
    CONFIGDIR;

    public java.nio.file.Path get() {
        return java.nio.file.Path.of("config");
    }
}
