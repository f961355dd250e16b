// Stand-in for Minecraft's TranslatableContents: reads as key[args], untranslated.
package net.minecraft.network.chat.contents;
import java.util.Arrays;import net.minecraft.network.chat.ComponentContents;
public record TranslatableContents(String m_237508_, Object... args) implements ComponentContents {
    public String toString() { return args.length == 0 ? m_237508_ : m_237508_ + Arrays.toString(args); }
}
