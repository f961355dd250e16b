/*
 * Connects an integrated Minecraft server to TunnelCoordinator. It starts and stops a tunnel for
 * the world's local port and loads node choices as NodeOption records. It also prepares and
 * removes a voice tunnel. The Minecraft tunnel is identified by the world's normalized absolute
 * path, so start and stop name the same world the same way. Results come back through callbacks
 * and are reported to the single-player profile's player as chat messages via send; failures are
 * also logged.
 */
package com.uu.uwulan.network;

import com.uu.uwulan.UwULan;
import com.uu.uwulan.bridge.BridgeException;
import com.uu.uwulan.bridge.BridgeResult;
import com.uu.uwulan.core.TunnelCoordinator;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;

public final class UwUFrpBridge {
    private UwUFrpBridge() {
    }

    public static void start(MinecraftServer server, int localPort, int nodeId) {
        // The call does nothing and sends no message if m_6982_ is true or the port is outside
        // 1–65535, for example 0 or 70000.
        if (server == null || server.m_6982_() || localPort <= 0 || localPort > 65535) {
            return;
        }
        send(server, Component.m_237115_("uwulan.uwufrp.starting"));
        TunnelCoordinator.startMinecraft(localPort, worldPath(server), nodeId, result -> handleStarted(server, result),
                (code, message, cause) -> handleFailure(server, code, message, cause));
    }

    /**
     * Each node becomes a NodeOption. On failure, the error text is the message when it is
     * non-blank, otherwise the code. For example, a blank message with code "timeout" gives
     * "timeout".
     */
    public static void loadNodes(Consumer<List<NodeOption>> onSuccess, Consumer<String> onError) {
        TunnelCoordinator.loadNodes(
                nodes -> onSuccess.accept(nodes.stream()
                        .map(node -> new NodeOption(node.getId(), node.getName(), node.getRegion()))
                        .toList()),
                (code, message, cause) -> {
                    UwULan.LOGGER.warn("Unable to load UwUFrp nodes: {}", code, cause);
                    onError.accept(message != null && !message.isBlank() ? message : code);
                });
    }

    public static void stop(MinecraftServer server) {
        if (server == null || server.m_6982_()) {
            return;
        }
        // Uses the same worldPath as start, so the coordinator can match the tunnel opened for
        // this world.
        TunnelCoordinator.stopMinecraft(worldPath(server),
                result -> send(server, Component.m_237115_("uwulan.uwufrp.stopped")),
                (code, message, cause) -> UwULan.LOGGER.warn("Unable to stop UwUFrp Minecraft tunnel: {}", code, cause));
    }

    /**
     * Unlike the other calls, this one is synchronous and returns a result directly. A
     * BridgeException is logged and not rethrown, so the caller continues either way.
     */
    public static void startVoice(Path gameDir) {
        try {
            BridgeResult result = TunnelCoordinator.prepareVoice(gameDir.toFile());
            UwULan.LOGGER.info("UwUFrp voice tunnel prepared before voice-mod configuration: {}", result.getAddress());
            if (!result.getWarning().isBlank()) {
                UwULan.LOGGER.warn("UwUFrp voice config update was incomplete: {}", result.getWarning());
            }
        } catch (BridgeException e) {
            UwULan.LOGGER.warn("Unable to prepare UwUFrp voice tunnel: {}", e.getCode(), e);
        }
    }

    public static void stopVoice() {
        TunnelCoordinator.stopVoiceAndWait(
                ignored -> {
                },
                (code, message, cause) -> {
                    // "bridge_not_running" means there is nothing to remove, so it is not logged.
                    if (!"bridge_not_running".equals(code)) {
                        UwULan.LOGGER.warn("Unable to remove UwUFrp voice tunnel: {}", code, cause);
                    }
                });
    }

    /**
     * A blank address sends the no_address message. Otherwise the message uses the reused or
     * created key, with the clickable address as its argument.
     */
    private static void handleStarted(MinecraftServer server, BridgeResult result) {
        String address = result.getAddress();
        if (address.isBlank()) {
            send(server, Component.m_237115_("uwulan.uwufrp.started.no_address"));
            return;
        }
        send(server, Component.m_237110_(result.isReused() ? "uwulan.uwufrp.started.reused" : "uwulan.uwufrp.started.created",
                copyableAddress(address)));
    }

    /**
     * The two known codes get their own messages without a log entry. Any other code is logged and
     * shown with the message, or with the code when the message is null or blank.
     */
    private static void handleFailure(MinecraftServer server, String code, String message, Throwable cause) {
        if ("bridge_not_running".equals(code)) {
            send(server, Component.m_237115_("uwulan.uwufrp.not_running"));
        } else if ("not_logged_in".equals(code)) {
            send(server, Component.m_237115_("uwulan.uwufrp.not_logged_in"));
        } else {
            UwULan.LOGGER.warn("Unable to start UwUFrp Minecraft tunnel: {}", code, cause);
            send(server, Component.m_237110_("uwulan.uwufrp.failed",
                    message != null && !message.isBlank() ? message : code));
        }
    }

    /**
     * Builds the address followed by the click_to_copy text, all green. Clicking copies the
     * address, and hovering shows "chat.copy.click", a newline, then the address.
     */
    private static MutableComponent copyableAddress(String address) {
        return Component.m_237113_(address)
                .m_7220_(Component.m_237115_("uwulan.uwufrp.click_to_copy"))
                .m_130938_(style -> style
                        .m_131140_(ChatFormatting.GREEN)
                        .m_131142_(new ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, address))
                        .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_,
                                Component.m_237115_("chat.copy.click")
                                        .m_130946_("\n")
                                        .m_130946_(address)))
                        .m_131138_(address));
    }

    /**
     * Normalizing the absolute path makes different relative forms of the same world folder give
     * one string.
     */
    private static String worldPath(MinecraftServer server) {
        return server.m_129843_(LevelResource.f_78182_).toAbsolutePath().normalize().toString();
    }

    private static void send(MinecraftServer server, Component message) {
        // Runs on the server thread. If there is no single-player profile or the player can't be
        // found, the message is dropped.
        server.execute(() -> {
            if (server.m_236731_() == null) {
                return;
            }
            ServerPlayer player = server.m_6846_().m_11259_(server.m_236731_().getId());
            if (player != null) {
                player.m_213846_(message);
            }
        });
    }

    public record NodeOption(int id, String name, String region) {
        /**
         * For example, name "Tokyo" with region "JP" gives "Tokyo (JP)". A null or blank region
         * gives just "Tokyo".
         */
        public String displayName() {
            return region == null || region.isBlank()
                    ? name
                    : name + " (" + region + ")";
        }
    }
}
