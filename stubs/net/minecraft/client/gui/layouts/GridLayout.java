// Stand-in for Minecraft's GridLayout, with what the mod's mixin adds.
package net.minecraft.client.gui.layouts;
import com.uu.uwulan.mixin.AccessorGridLayout;import java.util.*;
public class GridLayout implements LayoutElement, AccessorGridLayout {
    private final List<LayoutElement> children = new ArrayList<>();
    public List<LayoutElement> getChildren() { return children; }
    public class RowHelper {}
}
