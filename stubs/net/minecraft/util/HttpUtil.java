// Stand-in for Minecraft's HttpUtil.
package net.minecraft.util;
import java.net.ServerSocket;
public class HttpUtil {
    public static int m_13939_() { try (ServerSocket s = new ServerSocket(0)) { return s.getLocalPort(); } catch (Exception e) { return 25564; } }
}
