/*
 * Sends tunnel and voice requests to one Bridge that can be swapped, and reports each outcome
 * either to a success consumer or to a Failure that takes the code, message and cause. Loading
 * nodes and starting or stopping the game tunnel run on the common ForkJoinPool, while the two
 * voice calls run on the caller's thread. Each request looks up the current bridge only when it
 * runs, so a bridge cleared with setBridge(null) becomes a bridge_not_running failure.
 */
package com.uu.uwulan.core;

import com.uu.uwulan.bridge.BridgeException;
import com.uu.uwulan.bridge.BridgeResult;

import java.io.File;
import java.util.List;
import java.util.concurrent.ForkJoinPool;
import java.util.function.Consumer;

public final class TunnelCoordinator {
    /**
     * The field is volatile so that a bridge set on one thread is seen by the pool threads that
     * run requests; null means UwUFrp is not running.
     */
    private static volatile Bridge bridge;

    private TunnelCoordinator() {
    }

    public static void setBridge(Bridge bridge) {
        TunnelCoordinator.bridge = bridge;
    }

    public static void startMinecraft(int localPort, String key, int nodeId, Consumer<BridgeResult> onSuccess, Failure onFailure) {
        async(bridge -> bridge.start(key, localPort, nodeId), onSuccess, onFailure);
    }

    public static void stopMinecraft(String key, Consumer<BridgeResult> onSuccess, Failure onFailure) {
        async(bridge -> bridge.stop(key), onSuccess, onFailure);
    }

    public static void loadNodes(Consumer<List<Node>> onSuccess, Failure onFailure) {
        async(Bridge::nodes, onSuccess, onFailure);
    }

    /**
     * Unlike the other requests, this one runs on the caller's thread and throws the
     * BridgeException instead of calling back.
     */
    public static BridgeResult prepareVoice(File gameDir) throws BridgeException {
        return bridge().startVoice(gameDir);
    }

    public static void stopVoiceAndWait(Consumer<BridgeResult> onSuccess, Failure onFailure) {
        call(Bridge::stopVoice, onSuccess, onFailure);
    }

    private static <T> void async(Call<T> call, Consumer<T> onSuccess, Failure onFailure) {
        // The call and both callbacks run later on a common-pool thread, so this method returns
        // before any result exists.
        ForkJoinPool.commonPool().execute(() -> call(call, onSuccess, onFailure));
    }

    private static <T> void call(Call<T> call, Consumer<T> onSuccess, Failure onFailure) {
        try {
            onSuccess.accept(call.apply(bridge()));
        } catch (BridgeException e) {
            onFailure.accept(e.getCode(), e.getMessage(), e);
        }
    }

    private static Bridge bridge() throws BridgeException {
        // The field is read once into a local so that the null check and the returned value cannot
        // see two different settings.
        Bridge current = bridge;
        if (current == null) {
            throw new BridgeException("bridge_not_running", "UwUFrp is not running", null);
        }
        return current;
    }

    private interface Call<T> {
        T apply(Bridge bridge) throws BridgeException;
    }

    public interface Bridge {
        List<Node> nodes() throws BridgeException;

        BridgeResult start(String key, int localPort, int nodeId) throws BridgeException;

        BridgeResult stop(String key) throws BridgeException;

        BridgeResult startVoice(File gameDir) throws BridgeException;

        BridgeResult stopVoice() throws BridgeException;
    }

    public interface Node {
        int getId();

        String getName();

        String getRegion();
    }

    public interface Failure {
        void accept(String code, String message, Throwable cause);
    }
}
