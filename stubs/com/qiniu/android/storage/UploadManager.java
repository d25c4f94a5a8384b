// Stand-in for Qiniu Android SDK 8.x com.qiniu.android.storage.UploadManager (the library is not served here).
// put() stores the file on this machine, in the folder named by the system property "qiniu.store.dir"
// (default: <java.io.tmpdir>/qiniu-store), under the given key or, when the key is null, under the
// SHA-1 hex of the content (Qiniu names keyless uploads by content hash). It copies in chunks of
// Configuration.chunkSize, reports progress after each chunk, honours the cancellation signal, and answers
// on the main thread with a ResponseInfo and a response JSON {"key", "hash", "fsize"}.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Unlike the SDK, which sends the file to Qiniu's servers, this stub copies it into storeDir() on
 * this machine and builds the response JSON itself; uploads run one at a time on a single daemon
 * thread.
 */
public final class UploadManager {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "qiniu-local-upload");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final Configuration config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config == null ? new Configuration.Builder().build() : config;
    }

    /** The folder uploads are stored in. */
    public static File storeDir() {
        String dir = System.getProperty("qiniu.store.dir");
        if (dir == null || dir.isEmpty()) {
            dir = new File(System.getProperty("java.io.tmpdir"), "qiniu-store").getPath();
        }
        return new File(dir);
    }

    public void put(final File file, final String key, final String token,
                    final UpCompletionHandler completionHandler, final UploadOptions options) {
        final UploadOptions opts = options == null ? new UploadOptions(null, null, false, null, null) : options;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                upload(file, key, token, completionHandler, opts);
            }
        });
    }

    private void upload(File file, String key, String token, UpCompletionHandler handler, UploadOptions opts) {
        // Any non-empty token passes here, whereas the SDK also rejects a token it cannot parse.
        if (token == null || token.isEmpty()) {
            answer(handler, key, new ResponseInfo(-5, "invalid token", 0), null);
            return;
        }
        if (file == null || !file.isFile()) {
            answer(handler, key, new ResponseInfo(ResponseInfo.LocalIOError, "file not found: " + file, 0), null);
            return;
        }
        long total = file.length();
        File dir = storeDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            answer(handler, key, new ResponseInfo(ResponseInfo.LocalIOError, "cannot create " + dir, total), null);
            return;
        }
        File part = new File(dir, "upload-" + System.nanoTime() + ".part");
        String hash;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // Every file is copied chunk by chunk whatever its size, without consulting
            // putThreshold as the SDK does.
            byte[] buffer = new byte[Math.max(4096, config.chunkSize)];
            long done = 0;
            InputStream in = new FileInputStream(file);
            OutputStream out = new FileOutputStream(part);
            try {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (opts.cancellationSignal != null && opts.cancellationSignal.isCancelled()) {
                        out.close();
                        part.delete();
                        answer(handler, key, new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user", total), null);
                        return;
                    }
                    out.write(buffer, 0, n);
                    digest.update(buffer, 0, n);
                    done += n;
                    progress(opts, key, total == 0 ? 1.0 : (double) done / total);
                }
            } finally {
                in.close();
                out.close();
            }
            hash = hex(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            part.delete();
            answer(handler, key, new ResponseInfo(ResponseInfo.LocalIOError, String.valueOf(e.getMessage()), total), null);
            return;
        }
        String finalKey = key == null ? hash : key;
        File target = new File(dir, finalKey);
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        if (target.exists()) {
            target.delete();
        }
        if (!part.renameTo(target)) {
            part.delete();
            answer(handler, key, new ResponseInfo(ResponseInfo.LocalIOError, "cannot store " + target, total), null);
            return;
        }
        JSONObject response = new JSONObject();
        try {
            response.put("key", finalKey);
            response.put("hash", hash);
            response.put("fsize", total);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        answer(handler, finalKey, new ResponseInfo(ResponseInfo.RequestSuccess, null, total), response);
    }

    private void progress(final UploadOptions opts, final String key, final double percent) {
        if (opts.progressHandler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                opts.progressHandler.progress(key, percent);
            }
        });
    }

    private void answer(final UpCompletionHandler handler, final String key, final ResponseInfo info,
                        final JSONObject response) {
        if (handler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
