package com.drarorex.liveclasses;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The tests' side of the stand-in backend (stubs/server): starts it once per test JVM, in a process of its own,
 * on the ports that the pom's settings give, and calls its admin API (what a tutor or another user does).
 */
public final class StandIn {
    public static final int REST_PORT = Integer.getInteger("standin.restPort", 18089);
    public static final int SOCKET_PORT = Integer.getInteger("standin.socketPort", 18090);

    private StandIn() {}

    public static synchronized void ensureStarted() {
        if (isOpen(REST_PORT) && isOpen(SOCKET_PORT)) return;
        try {
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                    "standin.StandInServer", String.valueOf(REST_PORT), String.valueOf(SOCKET_PORT))
                    .redirectErrorStream(true).redirectOutput(new File("target/standin.log")).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            for (int i = 0; i < 300 && !(isOpen(REST_PORT) && isOpen(SOCKET_PORT)); i++) Thread.sleep(100);
        } catch (Exception e) {
            throw new IllegalStateException("the stand-in backend did not start", e);
        }
        if (!isOpen(REST_PORT)) throw new IllegalStateException("the stand-in backend did not start");
    }

    private static boolean isOpen(int port) {
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Calls /standin/{path} with a JSON body (GET when body is null) and returns the JSON answer. */
    public static JsonObject admin(String path, String jsonBody) {
        try {
            HttpURLConnection c = (HttpURLConnection)
                    new URL("http://127.0.0.1:" + REST_PORT + "/standin/" + path).openConnection();
            if (jsonBody != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
                }
            }
            c.getResponseCode();
            InputStream in = c.getErrorStream() != null ? c.getErrorStream() : c.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            String text = bytes.toString("UTF-8").trim();
            return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last one-time code that the stand-in's SMS gateway sent to the phone. */
    public static String lastCode(String phone) {
        JsonObject sms = admin("sms?phone=" + phone, null);
        return sms.get("code").getAsString();
    }
}
