/*
 * Replaces the pause menu's "menu.shareToLan" button with one that opens UwULanScreen. The hook
 * runs inside createPauseMenu just before the grid's visitWidgets call, and it takes the grid from
 * the captured locals. It then swaps the matching child in the grid's own child list, found
 * through AccessorGridLayout, for a new button with the same bounds.
 */
package com.uu.uwulan.mixin;

import com.uu.uwulan.client.UwULanScreen;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.contents.TranslatableContents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(PauseScreen.class)
public abstract class MixinPauseScreen extends Screen {
    protected MixinPauseScreen(Component title) {
        super(title);
    }

    /**
     * CAPTURE_FAILSOFT means that if the locals at this point don't match these parameters, the
     * injection is skipped rather than failing. Because it runs before visitWidgets, that call
     * walks the already swapped child list.
     */
    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/layouts/GridLayout;visitWidgets(Ljava/util/function/Consumer;)V"), method = "createPauseMenu", locals = LocalCapture.CAPTURE_FAILSOFT)
    protected void addOrReplaceButton(CallbackInfo ci, GridLayout gridLayout, GridLayout.RowHelper rowHelper) {
        if (gridLayout == null) return;
        // The accessor's list is changed in place by set below, so the grid itself ends up holding
        // the new button.
        List<LayoutElement> buttons = ((AccessorGridLayout) gridLayout).getChildren();
        for (int i = 0; i < buttons.size(); i++) {
            LayoutElement widget = buttons.get(i);
            if (widget instanceof Button button && buttonHasText(widget, "menu.shareToLan")) {
                // When both chained calls on f_96541_ are true, the label uses
                // "uwulan.gui.lanServerOptions"; otherwise it keeps "menu.shareToLan".
                Component title = f_96541_.m_91091_() && f_96541_.m_91092_().m_6992_()
                        ? Component.m_237115_("uwulan.gui.lanServerOptions")
                        : Component.m_237115_("menu.shareToLan");
                Button newButton = Button.m_253074_(title,
                                ignored -> f_96541_.m_91152_(new UwULanScreen(this)))
                        .m_252987_(button.m_252754_(), button.m_252907_(), button.m_5711_(), button.m_93694_())
                        .m_253136_();
                // Copies f_93623_ from the old button so the new one keeps the same value.
                newButton.f_93623_ = button.f_93623_;
                // Replacing by index keeps the grid order, and the list size stays the same, so
                // the loop index stays valid.
                buttons.set(i, newButton);
            }
        }
    }

    /**
     * Returns true only for a Button whose contents are TranslatableContents with a key equal to
     * one of the given keys. Literal text, or no keys at all, gives false.
     */
    private static boolean buttonHasText(LayoutElement element, String... translationKeys) {
        if (element instanceof Button button) {
            ComponentContents contents = button.m_6035_().m_214077_();
            return contents instanceof TranslatableContents translatable
                    && Arrays.stream(translationKeys).anyMatch(key -> translatable.m_237508_().equals(key));
        }
        return false;
    }
}
