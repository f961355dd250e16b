// Stand-in for Minecraft's HoverEvent.
package net.minecraft.network.chat;
public record HoverEvent(Action a, Object v) { public enum Action { f_130831_ } }
