/*
 * Shows a menu whose row 0 stops the game tunnel and voice, and which is enabled only while the
 * server reports itself published. Each later row is one node, and pressing it publishes the world
 * if needed and then asks UwUFrpBridge to open a tunnel through that node. Node results come in
 * through callbacks that pass their work to the client's execute before they add buttons, and a
 * load failure becomes a single disabled button in row 1.
 */
package com.uu.uwulan.client;

import com.uu.uwulan.network.UwUFrpBridge;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.HttpUtil;

public class UwULanScreen extends Screen {
    private final Screen parent;

    public UwULanScreen(Screen parent) {
        super(Component.m_237115_("menu.shareToLan"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        MinecraftServer server = f_96541_.m_91092_();
        button(Component.m_237115_("uwulan.gui.stop"), 0, ignored -> {
            UwUFrpBridge.stop(server);
            UwUFrpBridge.stopVoice();
        }).f_93623_ = server.m_6992_();
        UwUFrpBridge.loadNodes(nodes -> f_96541_.execute(() -> {
            for (int i = 0; i < nodes.size(); i++) {
                UwUFrpBridge.NodeOption node = nodes.get(i);
                button(Component.m_237113_(node.displayName()), i + 1, ignored -> open(server, node.id()));
            }
        }), message -> f_96541_.execute(() -> button(Component.m_237113_(message), 1, null).f_93623_ = false));
    }

    @Override
    public void m_7379_() {
        f_96541_.m_91152_(parent);
    }

    private void open(MinecraftServer server, int nodeId) {
        UwUFrpBridge.startVoice(f_96541_.f_91069_.toPath());
        int port = server.m_7010_();
        // A server that is already published keeps its port; otherwise a free port is taken and
        // the world is published on it before the tunnel starts.
        if (!server.m_6992_()) {
            port = HttpUtil.m_13939_();
            server.m_7386_(null, false, port);
        }
        UwUFrpBridge.start(server, port, nodeId);
        f_96541_.m_91152_(null);
    }

    private Button button(Component text, int row, Button.OnPress onPress) {
        // Buttons are 200 wide and centred: with f_96543_ at 400, x = 400/2 - 100 = 100, and row 2
        // sits at y = 40 + 24*2 = 88.
        return m_142416_(Button.m_253074_(text, onPress).m_252987_(f_96543_ / 2 - 100, 40 + 24 * row, 200, 20).m_253136_());
    }
}
