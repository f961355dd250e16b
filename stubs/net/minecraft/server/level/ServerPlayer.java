// Stand-in for Minecraft's ServerPlayer: prints and keeps its chat.
package net.minecraft.server.level;
import java.util.*;import net.minecraft.network.chat.Component;
public class ServerPlayer {
    private final UUID id = UUID.randomUUID();
    public final List<String> chat = new Vector<>();
    public UUID getId() { return id; }
    public void m_213846_(Component c) { System.out.println("[chat] " + c); chat.add(c.toString()); }
}
