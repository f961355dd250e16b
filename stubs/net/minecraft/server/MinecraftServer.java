// Stand-in for Minecraft's integrated server, with its one player.
package net.minecraft.server;
import java.nio.file.Path;import java.util.UUID;import java.util.concurrent.Executor;import net.minecraft.server.level.ServerPlayer;import net.minecraft.world.level.storage.LevelResource;
public class MinecraftServer implements Executor {
    private final Path world;
    private int port;
    public final ServerPlayer player = new ServerPlayer();
    public MinecraftServer(Path w) { world = w; }
    public boolean m_6982_() { return false; }
    public boolean m_6992_() { return port > 0; }
    public int m_7010_() { return port; }
    /**
     * Only stores the port; Minecraft's integrated server opens a LAN listener on it.
     */
    public boolean m_7386_(Object gameMode, boolean cheats, int p) { port = p; return true; }
    public Path m_129843_(LevelResource r) { return world.resolve(r.id()); }
    public ServerPlayer m_236731_() { return player; }
    public MinecraftServer m_6846_() { return this; }
    public ServerPlayer m_11259_(UUID id) { return player.getId().equals(id) ? player : null; }
    public void execute(Runnable r) { r.run(); }
}
