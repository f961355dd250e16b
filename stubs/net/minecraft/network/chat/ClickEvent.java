// Stand-in for Minecraft's ClickEvent.
package net.minecraft.network.chat;
public record ClickEvent(Action a, String v) { public enum Action { COPY_TO_CLIPBOARD } }
