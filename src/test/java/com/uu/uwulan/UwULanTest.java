/*
 * Drives the mod through the stub client by pressing buttons and checking widget labels, player
 * chat and whether voice is reused. The tests cover a tunnel that is opened, reused and stopped,
 * and a cleared bridge.
 */
package com.uu.uwulan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.uu.uwulan.core.TunnelCoordinator;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.main.Main;

import org.junit.Test;

public class UwULanTest {
    private final Minecraft minecraft = Main.start("target/world");

    @Test
    public void opensTheWorldThroughANodeThenReusesAndStops() throws Exception {
        assertEquals("[menu.shareToLan]", pause());
        Main.press(minecraft, 0);
        assertEquals("[uwulan.gui.stop (inactive), Node A (EU), Node B]", screen());
        minecraft.f_91080_.m_7379_();
        assertTrue(minecraft.f_91080_ instanceof PauseScreen);
        // This presses the pause screen's first button and then node button 1 (Node A), which
        // leaves voice open, so the prepareVoice call below finds it reused.
        Main.step(minecraft, 1);
        assertTrue(TunnelCoordinator.prepareVoice(null).isReused());
        Main.step(minecraft, 1);
        assertEquals("[uwulan.gui.lanServerOptions]", pause());
        Main.step(minecraft, 0);
        // The stub bridge gives ports from 30000 upward by the count of open tunnels: voice took
        // 30000, so the game tunnel gets 30001, and reuse returns it again.
        String address = "[node1.example:30001uwulan.uwufrp.click_to_copy]";
        assertEquals(List.of("uwulan.uwufrp.starting", "uwulan.uwufrp.started.created" + address,
                "uwulan.uwufrp.starting", "uwulan.uwufrp.started.reused" + address, "uwulan.uwufrp.stopped"), chat());
        assertTrue(!TunnelCoordinator.prepareVoice(null).isReused());
    }

    @Test
    public void saysWhenUwUFrpIsNotRunning() {
        pause();
        Main.press(minecraft, 0);
        TunnelCoordinator.setBridge(null);
        // The nodes were loaded before the bridge was cleared, so pressing Node A publishes the
        // world and then reports not_running. After reopening, the stop button is active and the
        // load failure shows as a disabled button.
        Main.press(minecraft, 1);
        assertEquals(List.of("uwulan.uwufrp.starting", "uwulan.uwufrp.not_running"), chat());
        pause();
        Main.press(minecraft, 0);
        assertEquals("[uwulan.gui.stop, UwUFrp is not running (inactive)]", screen());
    }

    private String pause() {
        minecraft.m_91152_(new PauseScreen());
        return screen();
    }

    private String screen() {
        return minecraft.f_91080_.widgets.toString();
    }

    private List<String> chat() {
        return minecraft.m_91092_().player.chat;
    }
}
