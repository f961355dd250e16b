// Stand-in for Minecraft's start, with the UwUFrp app's bridge nested (no real tunnel). Args: WORLD [BUTTON...]
package net.minecraft.client.main;
import com.uu.uwulan.UwULan;import com.uu.uwulan.bridge.BridgeResult;import com.uu.uwulan.core.TunnelCoordinator;import java.io.File;import java.nio.file.Path;import java.util.*;import java.util.concurrent.*;
import net.minecraft.client.Minecraft;import net.minecraft.client.gui.components.Button;import net.minecraft.client.gui.screens.PauseScreen;import net.minecraft.server.MinecraftServer;
public class Main {
    /**
     * Real Minecraft's Main.main parses launcher options and runs the game; here the first
     * argument is a world folder and each later one is a button index passed to step.
     */
    public static void main(String[] args) { Minecraft m = start(args[0]); for (int i = 1; i < args.length; i++) step(m, Integer.parseInt(args[i])); }
    public static Minecraft start(String world) {
        new UwULan();
        TunnelCoordinator.setBridge(Boolean.getBoolean("uwufrp.off") ? null : new UwUFrp());
        Minecraft m = new Minecraft();
        m.server = new MinecraftServer(Path.of(world));
        return m;
    }
    public static void step(Minecraft m, int button) { m.m_91152_(new PauseScreen()); press(m, 0); press(m, button); }
    public static void press(Minecraft m, int i) {
        Button b = m.f_91080_.widgets.get(i);
        System.out.println(m.f_91080_.widgets + " > " + b);
        if (b.f_93623_) b.m_5691_();
        ForkJoinPool.commonPool().awaitQuiescence(5, TimeUnit.SECONDS);
    }
    record Node(int getId, String getName, String getRegion) implements TunnelCoordinator.Node {}
    record Result(String getAddress, boolean isReused, String getWarning) implements BridgeResult {}
    static class UwUFrp implements TunnelCoordinator.Bridge {
        final Map<String, String> open = new HashMap<>();
        public List<TunnelCoordinator.Node> nodes() { return List.of(new Node(1, "Node A", "EU"), new Node(2, "Node B", null)); }
        public synchronized BridgeResult start(String key, int port, int node) { boolean reused = open.containsKey(key); return new Result(open.computeIfAbsent(key, k -> "node" + node + ".example:" + (30000 + open.size())), reused, ""); }
        public synchronized BridgeResult stop(String key) { return new Result(Objects.toString(open.remove(key), ""), false, ""); }
        public BridgeResult startVoice(File gameDir) { return start("voice", 24454, 1); }
        public BridgeResult stopVoice() { return stop("voice"); }
    }
}
