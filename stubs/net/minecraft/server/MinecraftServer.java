// Stand-in for Minecraft's server, and the start: loads the mod, then reads console lines.
package net.minecraft.server;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import com.mojang.brigadier.CommandDispatcher;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public MinecraftServer() {
        // Forge's loader, not Minecraft's server, builds mods and posts these events.
        new net.soltedex.ljm.Ljm();
        net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus()
            .post(new net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent());
        EVENT_BUS.post(new net.minecraftforge.event.RegisterCommandsEvent(dispatcher));
    }

    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.console(in.nextLine());
    }

    public void console(String line) {
        String rest = line.substring(line.indexOf(' ') + 1);
        if (line.startsWith("join ")) {
            EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new ServerPlayer(this, rest)));
        } else if (line.startsWith("quit ")) {
            EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(new ServerPlayer(this, rest)));
        } else if (!rest.startsWith("/")
            || !dispatcher.execute(rest.substring(1), new CommandSourceStack(line.startsWith("/") ? 4 : 0))) {
            System.out.println("Unknown or incomplete command");
        }
    }

    public PlayerList m_6846_() {
        // A new list is returned on each call, where Minecraft's server keeps one.
        return new PlayerList();
    }

    public static class PlayerList {
        public void m_240416_(Component message, boolean overlay) {
            // Only prints; Minecraft sends the message to every online player.
            System.out.println(message.getString());
        }
    }
}
