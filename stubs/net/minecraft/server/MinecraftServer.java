// Stand-in for Minecraft's server.
package net.minecraft.server;

import net.minecraft.network.chat.Component;

public class MinecraftServer {
    public PlayerList m_6846_() {
        return new PlayerList();
    }

    public static class PlayerList {
        public void m_240416_(Component message, boolean overlay) {
            System.out.println(message.getString());
        }
    }
}
