// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

public class PlayerEvent {
    /**
     * getEntity is typed Object here, where Forge returns Player.
     */
    public record PlayerLoggedInEvent(Object getEntity) {
    }

    public record PlayerLoggedOutEvent(Object getEntity) {
    }
}
