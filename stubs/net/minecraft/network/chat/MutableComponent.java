// Stand-in for Minecraft's MutableComponent; styles are not shown.
package net.minecraft.network.chat;
import java.util.function.UnaryOperator;
public class MutableComponent implements Component {
    private final ComponentContents contents;
    private String siblings = "";
    MutableComponent(ComponentContents c) { contents = c; }
    public ComponentContents m_214077_() { return contents; }
    public MutableComponent m_7220_(Component c) { siblings += c; return this; }
    public MutableComponent m_130946_(String s) { return m_7220_(Component.m_237113_(s)); }
    /**
     * Styles are dropped here; Minecraft applies the function to the component's own style.
     */
    public MutableComponent m_130938_(UnaryOperator<Style> f) { f.apply(new Style()); return this; }
    public String toString() { return contents + siblings; }
    public static class Style {
        public Style m_131140_(Object o) { return this; }
        public Style m_131142_(Object o) { return this; }
        public Style m_131144_(Object o) { return this; }
        public Style m_131138_(Object o) { return this; }
    }
}
