// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;
import net.minecraft.network.chat.contents.TranslatableContents;
public interface Component {
    ComponentContents m_214077_();
    /**
     * Unlike Minecraft's LiteralContents, this is an anonymous class.
     */
    static MutableComponent m_237113_(String s) { return new MutableComponent(new ComponentContents() { public String toString() { return s; } }); }
    static MutableComponent m_237115_(String key) { return m_237110_(key); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(new TranslatableContents(key, args)); }
}
