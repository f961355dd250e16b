// Stand-in for Minecraft's client.
package net.minecraft.client;
import java.io.File;import java.util.concurrent.Executor;import net.minecraft.client.gui.screens.Screen;import net.minecraft.server.MinecraftServer;
public class Minecraft implements Executor {
    public File f_91069_ = new File(".");
    public Screen f_91080_;
    public MinecraftServer server;
    public boolean m_91091_() { return server != null; }
    public MinecraftServer m_91092_() { return server; }
    public void m_91152_(Screen s) { f_91080_ = s; if (s != null) s.m_6575_(this, 400, 240); }
    /**
     * Runs tasks inline; real Minecraft queues tasks from other threads for its own thread.
     */
    public void execute(Runnable r) { r.run(); }
}
