// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class ServerPlayer {
    public final MinecraftServer f_8924_;
    private final String name;

    /**
     * Unlike Minecraft's, this constructor takes only a server and a name.
     */
    public ServerPlayer(MinecraftServer server, String name) {
        this.f_8924_ = server;
        this.name = name;
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }
}
