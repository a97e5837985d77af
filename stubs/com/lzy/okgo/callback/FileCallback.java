// Stand-in for OkGo 2.x (com.lzy.net:okgo, not served by any registry here): only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/** Writes the body to destFileDir/destFileName, reporting downloadProgress at most every 200 ms. */
public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        File dir = new File(destFileDir);
        dir.mkdirs();
        // The name is used as given, whereas OkGo picks a file name from the response or URL when
        // destFileName is null.
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        long start = System.currentTimeMillis();
        long last = 0;
        long current = 0;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                long now = System.currentTimeMillis();
                if (now - last >= 200 || current == total) {
                    last = now;
                    final long size = current;
                    final float progress = total > 0 ? (float) size / total : 0;
                    final long speed = size * 1000 / Math.max(1, now - start);
                    OkGo.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            downloadProgress(size, total, progress, speed);
                        }
                    });
                }
            }
        }
        return file;
    }
}
