/*
 * Connects the mod to Forge. The mod bus triggers the first config load during common setup, and
 * the game event bus sends player login, logout and command registration events to this instance.
 * The login and logout handlers read the shared static config, replace %player% and convert &
 * codes before passing the text to the server. The ljmreload command swaps in a freshly loaded
 * config. The handlers read config without a null check, so common setup must have run before any
 * player joins.
 */
package net.soltedex.ljm;

import com.mojang.brigadier.Command;

import java.nio.file.Path;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod(Ljm.MODID)
public class Ljm {
    public static final String MODID = "ljm";

    /**
     * Shared by the event handlers and reloadConfig; each load replaces the whole object rather
     * than changing its fields.
     */
    private static Config config;

    public Ljm() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(this::commonSetup);

        // Forge events (PlayerLoggedInEvent and PlayerLoggedOutEvent)
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Load or create config file at config/ljm.json
        Path cfgPath = FMLPaths.CONFIGDIR.get().resolve("ljm.json");
        // Unlike reloadConfig, a failure here is not caught, so the RuntimeException from Config
        // propagates out of setup.
        config = Config.loadOrCreate(cfgPath);
    }

    // Attempt to (re)load the config. Returns true on success.
    public static boolean reloadConfig() {
        try {
            Path cfgPath = FMLPaths.CONFIGDIR.get().resolve("ljm.json");
            config = Config.loadOrCreate(cfgPath);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @SubscribeEvent
    public void onJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only ServerPlayer instances are handled; any other entity in the event is ignored.
        if (event.getEntity() instanceof ServerPlayer player) {
            MinecraftServer server = player.f_8924_;
            if (server == null) return;
            // Every occurrence of %player% is replaced by the text from m_7755_, e.g. "&aWelcome,
            // %player%!" with text abc becomes "&aWelcome, abc!" before colour conversion.
            String msg = config.joinMessage.replace("%player%", player.m_7755_().getString());
            server.m_6846_().m_240416_(Component.m_237113_(translateColorCodes(msg)), false);
        }
    }

    @SubscribeEvent
    public void onQuit(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            MinecraftServer server = player.f_8924_;
            if (server == null) return;
            String msg = config.quitMessage.replace("%player%", player.m_7755_().getString());
            server.m_6846_().m_240416_(Component.m_237113_(translateColorCodes(msg)), false);
        }
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.m_82127_("ljmreload")
                .requires(src -> src.m_6761_(2))
                .executes(ctx -> {
                    // On success a confirmation goes out through m_288197_ and SINGLE_SUCCESS is
                    // returned; on failure an error text goes to m_81352_ and 0 is returned.
                    if (Ljm.reloadConfig()) {
                        ctx.getSource().m_288197_(() -> Component.m_237113_("LJM config reloaded!"), true);
                        return Command.SINGLE_SUCCESS;
                    }
                    ctx.getSource().m_81352_(Component.m_237113_("Failed to reload LJM config."));
                    return 0;
                })
        );
    }

    // Translate simple '&' color codes to the Minecraft section sign.
    private static String translateColorCodes(String s) {
        // Replaces every ampersand, not only those before a code character, so "R&D" becomes
        // "R§D"; null input yields an empty string.
        return s == null ? "" : s.replace('&', '§');
    }
}
