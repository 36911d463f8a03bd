// Stand-in for PRDownloader (com.downloader), written from this app's calls: a real HTTP download into
// a file through OkHttp, off the main thread; progress and the result come on the main thread.
package com.downloader;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PRDownloader {
    private static OkHttpClient client;
    private static Handler mainHandler;

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        client = new OkHttpClient();
        mainHandler = new Handler(context.getMainLooper());
    }

    public static RequestBuilder download(String url, String dirPath, String fileName) {
        return new RequestBuilder(url, new File(dirPath, fileName));
    }

    public static final class RequestBuilder {
        private final String url;
        private final File file;

        RequestBuilder(String url, File file) {
            this.url = url;
            this.file = file;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, file);
        }
    }

    public static final class DownloadRequest {
        private final String url;
        private final File file;
        private OnProgressListener progressListener;

        DownloadRequest(String url, File file) {
            this.url = url;
            this.file = file;
        }

        public DownloadRequest setOnProgressListener(OnProgressListener listener) {
            progressListener = listener;
            return this;
        }

        public void start(OnDownloadListener listener) {
            Handler main = mainHandler;
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> listener.onError(new Error(null, e)));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            // The message is built from the status line; PRDownloader instead puts
                            // the server's error body in serverErrorMessage and keeps the code
                            // separately.
                            String message = "HTTP " + r.code() + " " + r.message();
                            main.post(() -> listener.onError(new Error(message, null)));
                            return;
                        }
                        ResponseBody body = r.body();
                        long total = body.contentLength();
                        long current = 0;
                        // Bytes go straight into the target file, which is truncated first and
                        // left partial if reading fails; PRDownloader writes a temporary file and
                        // renames it only when complete.
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                                out.write(buffer, 0, n);
                                current += n;
                                Progress progress = new Progress(current, total);
                                main.post(() -> {
                                    if (progressListener != null) progressListener.onProgress(progress);
                                });
                            }
                        } catch (IOException e) {
                            main.post(() -> listener.onError(new Error(null, e)));
                            return;
                        }
                        main.post(listener::onDownloadComplete);
                    }
                }
            });
        }
    }
}
