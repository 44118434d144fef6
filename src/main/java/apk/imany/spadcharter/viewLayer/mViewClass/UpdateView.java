/*
 * Downloads an APK named by the APP_NAME intent extra into a folder on external storage, shows its
 * progress, and passes it to the system installer only if its signatures match the running app's.
 * onCreate builds the download URL and local path, then starts the Download task at once or after
 * the storage permission is granted. Download writes the file on a background thread and reports
 * progress to onProgressUpdate, and onPostExecute checks the signature and then calls either
 * installApp or deleteFile. The isDownloading flag is shared by the cancel button and the
 * background copy loop, which stops after its current chunk once the flag turns false.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.viewLayer.mViewInterface.IUpdateView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class UpdateView extends Activity implements IUpdateView {

    /**
     * Intent extra key whose value is the bare file name without the .apk suffix, used for both
     * the URL and the local path.
     */
    public static final String APP_NAME = "APP_NAME";
    /**
     * Request code that onRequestPermissionsResult matches to pick out the answer to this
     * permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1234;
    /**
     * Resolved once when the class loads; Download creates this folder with mkdirs before writing
     * into it.
     */
    private static final String DIR_APP =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/citynet/app.spadcharter/";
    @BindView(R.id.prg)
    ProgressBar prg;
    @BindView(R.id.txt_version_name)
    TextView txt_version_name;
    @BindView(R.id.txt_percent)
    TextView txt_percent;
    @BindView(R.id.txt_size)
    TextView txt_size;
    @BindView(R.id.txt_downloaded)
    TextView txt_downloaded;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;

    private String url;
    private String fileAddress;
    /**
     * Set true when the background copy starts, and set false by cancelDownload or onPostExecute;
     * the copy loop reads it between chunks.
     */
    private boolean isDownloading;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.update_activity);
        ButterKnife.bind(this);

        String name = getIntent().getStringExtra(APP_NAME);
        // For example, a name of 2.1 gives a URL ending in 2.1.apk and a local file
        // app.spadcharter-2.1.apk inside DIR_APP.
        String fileName = name + ".apk";
        url = "http://app.flights.example/wp-content/themes/citynet/downloads/" + fileName;
        fileAddress = DIR_APP + "app.spadcharter-" + fileName;

        txt_version_name.setText(getString(R.string.version) + " : " + name);

        // Without the permission the download waits for onRequestPermissionsResult, which starts
        // it on a grant and closes the screen otherwise.
        if (checkPermission()) {
            download(url);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                    , MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        }
    }

    public boolean checkPermission() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
                // An empty grantResults array, as when the request is interrupted, is treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    download(url);

                } else {
                    finish();
                }
                break;
        }
    }

    @OnClick(R.id.txt_cancel)
    public void cancelDownload() {
        // Clearing the flag makes the background loop stop after its current chunk, so
        // onPostExecute gets CANCEL and deletes the partial file without a toast.
        isDownloading = false;
        finish();
    }

    public void download(String url) {
        Download download = new Download();
        download.execute(new String[]{url});
    }

    /**
     * Removes whatever is at fileAddress: a partial download, a cancelled one, or an APK that
     * failed the signature check. Errors are only logged.
     */
    public void deleteFile() {
        try {
            File file = new File(fileAddress);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns true only when both the archive and the installed app report at least one signature
     * and the two arrays are equal element by element, in the same order. An unparsable file or
     * any exception gives false.
     */
    private boolean isSignedWithAppCertificate(File apk) {
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(apk.getAbsolutePath()
                    , PackageManager.GET_SIGNATURES);
            PackageInfo appInfo = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || appInfo.signatures == null || appInfo.signatures.length == 0) {
                return false;
            }
            return Arrays.equals(archiveInfo.signatures, appInfo.signatures);
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * Starts the system installer on a file URI for the downloaded APK and closes this screen; if
     * starting it throws, the error is only logged and the screen stays open.
     */
    public void installApp() {
        try {
            Uri uri = Uri.fromFile(new File(fileAddress));
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
            finish();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Result codes: FILE_EXISTS means a complete file is at fileAddress, CANCEL means the user
     * stopped the copy, and ERROR means an exception occurred.
     */
    private class Download extends AsyncTask<String, String, Integer> {

        private final Integer FILE_EXISTS = 1;
        private final Integer CANCEL = 2;
        private final Integer ERROR = 3;

        @Override
        protected Integer doInBackground(String... params) {
            String url = params[0];
            InputStream input = null;
            FileOutputStream output = null;
            HttpURLConnection connection = null;
            int fileLength;
            try {
                isDownloading = true;
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("GET");
                connection.connect();
                // This is -1 when the server sends no length, and onProgressUpdate then leaves the
                // percent and size labels unchanged.
                fileLength = connection.getContentLength();
                input = connection.getInputStream();
                // for checking file exist, create new directory if not exist
                File file = new File(DIR_APP);
                file.mkdirs();
                // An existing file is not downloaded again; it goes straight to the signature
                // check, which installs it or deletes it so the next attempt downloads it afresh.
                if (new File(fileAddress).exists()) {
                    return FILE_EXISTS;

                } else {
                    output = new FileOutputStream(fileAddress);
                    byte[] data = new byte[1024];
                    long total = 0;
                    int count = 0;
                    while ((count = input.read(data)) != -1) {
                        total = total + count;
                        output.write(data, 0, count);
                        // Sends percent, bytes so far and total bytes as strings; for example,
                        // 512000 of 1024000 bytes publishes "50", "512000" and "1024000".
                        publishProgress(String.valueOf((total * 100L) / fileLength),
                                String.valueOf(total), String.valueOf(fileLength));
                        // The flag is checked after the chunk is written, so a cancel can leave up
                        // to 1024 more bytes in the partial file.
                        if (!isDownloading) {
                            break;
                        }
                    }
                    output.flush();
                    // If the flag is still set here, read returned -1 at the end of the stream.
                    if (isDownloading) {
                        return FILE_EXISTS;

                    } else {
                        return CANCEL;
                    }
                }
            } catch (Exception exception) {
                // Any failure falls through to return ERROR after the finally block has closed the
                // streams and the connection.
                Log.e("Exception:", String.valueOf(exception.getMessage()));
            } finally {
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                if (connection != null) connection.disconnect();
            }
            return ERROR;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            int progress = Integer.parseInt(values[0]);
            // Byte counts are converted to megabytes: 1024000 bytes divided by 1024 twice is about
            // 0.98, shown with two decimals.
            float downloaded = Float.parseFloat(values[1]) / 1024 / 1024;
            float size = Float.parseFloat(values[2]) / 1024 / 1024;
            boolean isSize = size > 0 ? true : false;

            prg.setProgress(progress);
            if (isSize) {
                txt_percent.setText("%" + progress);
                txt_size.setText(String.format("%.2f", size) + " " + getString(R.string.mb));
            }
            txt_downloaded.setText(String.format("%.2f", downloaded) + " " + getString(R.string.mb));
        }

        @Override
        protected void onPostExecute(Integer actionCode) {
            // Cleared first, so a later cancel click has no loop left to stop.
            isDownloading = false;
            boolean isFileAvailable = actionCode.equals(FILE_EXISTS);
            boolean isSignatureValid = isFileAvailable && isSignedWithAppCertificate(new File(fileAddress));
            if (isSignatureValid) {
                installApp();

            } else {
                deleteFile();
                // A toast is shown for an error, or for a file that was present but failed the
                // signature check; a cancelled download is deleted silently.
                if (actionCode.equals(ERROR) || isFileAvailable) {
                    try {
                        Toast.makeText(UpdateView.this, R.string.error_connect_server, Toast.LENGTH_SHORT).show();
                    } catch (Exception exception) {
                    }
                }
            }
        }
    }
}
