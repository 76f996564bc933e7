// Stand-in for Minecraft: messages go to the console.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public record CommandSourceStack(int permissionLevel) {
    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        // broadcastToOps is ignored; Minecraft would also tell other operators.
        m_81352_(message.get());
    }

    public void m_81352_(Component message) {
        System.out.println(message.getString());
    }
}
