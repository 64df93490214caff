/*
 * Downloads an item's file into a folder on external storage in the background, then hands it to
 * Import according to the item's type name. callDownloadTask stores the target subfolder and the
 * base filename in fields and starts a DownloadTask. That task's background step reads those
 * fields and records in hasTexture and hasScript which extra parts arrived, and onPostExecute
 * reads them back on the UI thread. The progress dialog and a wake lock follow the task's life:
 * the dialog shows before work starts, cancelling the dialog cancels the task, and finishing or
 * cancelling releases the lock.
 */
package brarevo.minecraft.modsforminecraft.ImportItem;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.PowerManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import brarevo.minecraft.modsforminecraft.DependencyInjection.Constant;
import brarevo.minecraft.modsforminecraft.Model.Const;
import brarevo.minecraft.modsforminecraft.Network.Models.Item;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Utils.Utils;

public class Download {

    private Activity mActivity;
    private Item currentItem;
    /**
     * Shown by onPreExecute and set to null once a task finishes, so each Download instance drives
     * one completed download.
     */
    private ProgressDialog mDownloadAlertDialog;

    /**
     * Subfolder under Constant.PAMOBILE_MINECRAFT_DIR that receives every file of this download;
     * it is also passed to Import.
     */
    private String folderNameExtract = "";
    private String itemFilename, fileExt;
    /**
     * One flag for each optional script slot, 0 to 4, set when that slot's extra .js file
     * downloads. A slot that fails stays false and does not count as an error.
     */
    private boolean hasScript[] = {false, false, false, false, false};
    /**
     * Set for every .zip download and passed with hasScript to Import.selectTool for mods.
     */
    private Boolean hasTexture = false;

    public Download(Activity activity, Item item) {
        this.mActivity = activity;
        this.currentItem = item;
        setupProgressDialog();
    }

    private void setupProgressDialog(){
        //init progress dialog
        mDownloadAlertDialog = new ProgressDialog(mActivity);
        mDownloadAlertDialog.setMessage(mActivity.getString(R.string.misc_download_message));
        mDownloadAlertDialog.setIndeterminate(true);
        mDownloadAlertDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The back key cancels the dialog and fires the listener set in callDownloadTask; a touch
        // outside the dialog does not.
        mDownloadAlertDialog.setCancelable(true);
        mDownloadAlertDialog.setCanceledOnTouchOutside(false);
    }

    public void callDownloadTask(String folderName) {
        this.folderNameExtract = folderName;

        String url = currentItem.getFileUrl();

        fileExt = url.substring(url.lastIndexOf("."));

        try {
            final DownloadTask downloadTask = new DownloadTask(mActivity);
            // For ".../foo.zip", filenameWithExt is "foo.zip" and itemFilename is "foo"; every
            // saved file is named from itemFilename.
            String filenameWithExt = url.substring(url.lastIndexOf('/') + 1, url.length());
            itemFilename = filenameWithExt.substring(0, filenameWithExt.lastIndexOf("."));

            // execute runs onPreExecute, which shows the dialog, before it returns, and the cancel
            // listener is attached right after on the same thread.
            downloadTask.execute(url);

            mDownloadAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // cancel(true) interrupts the worker; downloadFile's loop also checks
                    // isCancelled, and onCancelled then runs instead of onPostExecute.
                    downloadTask.cancel(true);
                }
            });
        } catch (Exception e) {
            // Failures while preparing or starting the task show the same dialog used for failed
            // downloads.
            dialogDownloadError();
            e.printStackTrace();
        }
    }

    public void dialogDownloadError(){
        AlertDialog.Builder dialogError = new AlertDialog.Builder(mActivity);
        dialogError.setTitle("Warning")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(mActivity.getString(R.string.failed_to_connect))
                .setCancelable(true)
                .setPositiveButton(mActivity.getString(R.string.item_addon_close), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }).show();
    }

    /**
     * doInBackground returns null on success and error text otherwise, and onPostExecute imports
     * only when it gets null.
     */
    private class DownloadTask extends AsyncTask<String, Integer, String> {
        private Context context;
        private PowerManager.WakeLock mWakeLock;

        public DownloadTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            try {

                String url = sUrl[0];

                // For ".../foo.zip", fileUrlExt is ".zip" and fileUrl is ".../foo", the base for
                // the sibling script URLs.
                String fileUrlExt = url.substring(url.lastIndexOf("."));
                String fileUrl = url.substring(0 , url.lastIndexOf("."));

                if(fileUrlExt.equals(".zip")){
                    hasTexture = true;
                    String jsFile = null;
                    // Only items whose type id is "2" also fetch a main .js file and up to five
                    // numbered scripts stored next to the zip.
                    if(currentItem.getTypeId().equals("2")){
                        jsFile = downloadFile(fileUrl + ".js", itemFilename + ".js");
                        for(int i =0 ; i<5; i++){
                            // Slot i uses base + i + "1", so slot 0 requests ".../foo01.js" and
                            // saves it as "foo01.js".
                            String error = downloadFile(fileUrl + i + "1" + ".js", itemFilename + i + "1" + ".js");
                            if(error == null){
                                hasScript[i] = true;
                            }
                        }
                    }

                    String zipFile = downloadFile(url, itemFilename + ".zip");

                    // jsFile and zipFile hold error text, where null means success or not
                    // attempted. A failed .js is reported ahead of a failed .zip, and null comes
                    // back only when both are null.
                    if(jsFile == null && zipFile == null) {
                        return null;
                    } else {
                        if(jsFile != null){
                            return ".JS file:" + jsFile;
                        } else if (zipFile != null){
                            return ".ZIP file:" + zipFile;
                        }
                    }
                } else if(fileUrlExt.equals(".js")){
                    return downloadFile(url, itemFilename + ".js");
                } else if(fileUrlExt.equals(".addon")){
                    // .addon files are saved with the .mcaddon extension.
                    return downloadFile(url, itemFilename + ".mcaddon");
                } else if(fileUrlExt.equals(".png")){
                    return downloadFile(url, itemFilename + ".png");
                }


            } catch (Exception e) {
                // Any exception becomes the result text, so onPostExecute takes the error path.
                return e.toString();
            }
            // Any other extension downloads nothing and reaches this null, which onPostExecute
            // treats as success.
            return null;
        }

        /**
         * Returns null on success or on cancellation, otherwise a message; failures are reported
         * only through that message and nothing is thrown.
         */
        protected String downloadFile(String url, String fileName) {

            OutputStream output = null;
            InputStream input = null;
            HttpURLConnection connection = null;

            try {
                URL urlFile = new URL(url);
                connection = (HttpURLConnection) urlFile.openConnection();
                connection.connect();
                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }
                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();
                // download the file
                input = connection.getInputStream();
                //Import folder file
                File createFolder = new File(Constant.PAMOBILE_MINECRAFT_DIR);
                // The .nomedia file is created only when the root folder was missing, and it goes
                // into the games folder of external storage.
                if (!createFolder.isDirectory()) {
                    createFolder.mkdirs();
                    Utils.createNoMediaFile(Environment.getExternalStorageDirectory() + "/games/");
                }
                //Import folder asset
                File createAssetFolder = new File(Constant.PAMOBILE_MINECRAFT_DIR + folderNameExtract + "/");
                if (!createAssetFolder.isDirectory()) {
                    createAssetFolder.mkdirs();
                }
                // FileOutputStream replaces any existing file with the same name.
                output = new FileOutputStream(Constant.PAMOBILE_MINECRAFT_DIR + folderNameExtract + "/" + fileName);

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                // Reads in 4096-byte chunks until the stream ends.
                while ((count = input.read(data)) != -1) {
                    // allow canceling with back button
                    if (isCancelled()) {
                        input.close();
                        // This null is not taken as success, because a cancelled task skips
                        // onPostExecute.
                        return null;
                    }
                    // total is a long, so total * 100 below cannot overflow before the division;
                    // after 2048 of 8192 bytes the dialog gets 25.
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));

                    output.write(data, 0, count);
                }
            } catch (IOException e) {
                // Failures while reading, writing or creating the file get the save-error prefix;
                // any other exception returns its own text.
                return mActivity.getString(R.string.item_savefile_error) + e.toString();
            } catch (Exception e) {
                return e.toString();
            } finally {
                // Errors while closing are ignored, and the connection is disconnected even when
                // an earlier step returned early.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running with the screen off; it is released in
            // onCancelled or onPostExecute.
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            mWakeLock.acquire();

            mDownloadAlertDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // The first update switches the dialog from indeterminate to a 0 to 100 bar; without a
            // known length it stays indeterminate.
            try {
                // if we get here, length is known, now set indeterminate to false
                mDownloadAlertDialog.setIndeterminate(false);
                mDownloadAlertDialog.setMax(100);
                mDownloadAlertDialog.setProgress(progress[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onCancelled() {
            // The user cancelled the progress dialog: onPostExecute will not run.
            mWakeLock.release();
        }

        @Override
        protected void onPostExecute(String result) {
            //after download then call import class
            Import importTask = new Import(mActivity, folderNameExtract, itemFilename, currentItem);

            // Import is built before the result is checked, from the same folder, base filename
            // and item the download used.
            if (result != null) {
                Log.e("eeeee", mActivity.getString(R.string.item_download_error) + result);
                dialogDownloadError();
            } else {
                //call import class (implement in import file)
                String type = Utils.getNameType(Const.all_item_type, currentItem.getTypeId()).toLowerCase();
                // The switch uses the type name Utils.getNameType finds for the item's type id in
                // Const.all_item_type. Seed and map both use importMap, and an unknown name
                // imports nothing.
                switch (type.toLowerCase()){
                    case "mod":
                        // Mods pass along which texture and script parts were downloaded.
                        importTask.selectTool(hasTexture, hasScript);
                        break;
                    case "map":
                        importTask.importMap();
                        break;
                    case "skin":
                        importTask.importSkins();
                        break;
                    case "addon":
                        importTask.importAddon();
                        break;
                    case "texture":
                        importTask.importTexture();
                        break;
                    case "seed":
                        importTask.importMap();
                        break;
                    default:
                        break;
                }
            }

            // release the CPU lock and close the progress dialog
            try{
                // Any exception from releasing the lock or dismissing the dialog is printed and
                // swallowed, and finally still nulls the dialog.
                mWakeLock.release();
                if(mDownloadAlertDialog!=null && mDownloadAlertDialog.isShowing()){
                    mDownloadAlertDialog.dismiss();
                }
            }catch(IllegalArgumentException e){
                e.printStackTrace();
            }catch(Exception e){
                e.printStackTrace();
            }finally{
                mDownloadAlertDialog = null;
            }
        }
    }

}
