/*
 * Mixin accessor that lets mod code read the list held in a GridLayout's children field through
 * this interface.
 */
package com.uu.uwulan.mixin;

import java.util.List;

import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.layouts.LayoutElement;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(GridLayout.class)
public interface AccessorGridLayout {
    @Accessor("children")
    List<LayoutElement> getChildren();
}
