// Stand-in for Minecraft's pause menu; it extends the mod's mixin as Mixin merges it in.
package net.minecraft.client.gui.screens;
import com.uu.uwulan.mixin.MixinPauseScreen;import net.minecraft.client.gui.components.Button;import net.minecraft.client.gui.layouts.GridLayout;import net.minecraft.network.chat.Component;
public class PauseScreen extends MixinPauseScreen {
    public PauseScreen() { super(null); }
    protected void m_7856_() {
        GridLayout grid = new GridLayout();
        grid.getChildren().add(Button.m_253074_(Component.m_237115_("menu.shareToLan"), b -> {}).m_252987_(204, 96, 98, 20));
        addOrReplaceButton(null, grid, grid.new RowHelper());
        grid.getChildren().forEach(b -> m_142416_((Button) b));
    }
}
