// Stand-in for Minecraft's Screen: a list of buttons, not drawn.
package net.minecraft.client.gui.screens;
import java.util.*;import net.minecraft.client.Minecraft;import net.minecraft.client.gui.components.Button;import net.minecraft.network.chat.Component;
public class Screen {
    public final List<Button> widgets = new Vector<>();
    protected Minecraft f_96541_;
    protected int f_96543_;
    protected Screen(Component title) {}
    /**
     * Ignores the height, which Minecraft's Screen also stores.
     */
    public void m_6575_(Minecraft m, int w, int h) { f_96541_ = m; f_96543_ = w; widgets.clear(); m_7856_(); }
    protected void m_7856_() {}
    protected <T extends Button> T m_142416_(T b) { widgets.add(b); return b; }
    public void m_7379_() { f_96541_.m_91152_(null); }
}
