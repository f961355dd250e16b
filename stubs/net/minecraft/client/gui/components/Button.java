// Stand-in for Minecraft's Button, its own builder here.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.layouts.LayoutElement;import net.minecraft.network.chat.Component;
public class Button implements LayoutElement {
    private final Component message;
    private final OnPress onPress;
    private int x, y, width, height;
    public boolean f_93623_ = true;
    private Button(Component m, OnPress p) { message = m; onPress = p; }
    public static Button m_253074_(Component m, OnPress p) { return new Button(m, p); }
    public Button m_252987_(int x, int y, int w, int h) { this.x = x; this.y = y; width = w; height = h; return this; }
    /**
     * Returns the same object; Minecraft's builder creates a separate Button at this step.
     */
    public Button m_253136_() { return this; }
    public int m_252754_() { return x; }
    public int m_252907_() { return y; }
    public int m_5711_() { return width; }
    public int m_93694_() { return height; }
    public Component m_6035_() { return message; }
    public void m_5691_() { onPress.m_93750_(this); }
    public String toString() { return message + (f_93623_ ? "" : " (inactive)"); }
    public interface OnPress { void m_93750_(Button b); }
}
