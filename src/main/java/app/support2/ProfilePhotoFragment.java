/*
 * Sets up the profile photo screen: it loads the current photo into a round placeholder and wires
 * the back, gallery, camera and send buttons to the action listener with codes 0 to 3. It also
 * points Croperino's static image name, raw directory and mFileTemp at a storage location. That
 * location comes from external storage, the DCIM folder or internal files, falling back to the
 * cache directory and, on API 29 and later, to a new temp file. Dispatch 23 is scheduled last.
 */
package app.support2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.base.BaseFragment;
import br.com.dorveto.ligaonline.R;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mikelau.croperino.CroperinoConfig;
import com.mikelau.croperino.CroperinoFileUtil;
import app.runtime.dispatch.DispatchRunnable;

import java.io.File;
import java.io.IOException;

/**
 * Screen for choosing, capturing and sending the profile photo; it prepares the static file
 * location that Croperino uses.
 */
public final class ProfilePhotoFragment extends BaseFragment {
    public ImageView ivPlaceHolder;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ensureActivity();
        this.ivPlaceHolder = (ImageView) view.findViewById(R.id.conf_tirarfoto_place_holder_image);
        // Memory and disk caching are both off, so each load fetches the current photo rather than
        // a cached copy; the placeholder and the error image are both avatar5.
        RequestBuilder<Drawable> request = Glide.with(this).load(BaseActivity.appState.photo).placeholder(R.drawable.avatar5).error(R.drawable.avatar5).fitCenter().apply(RequestOptions.circleCropTransform()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        request.into(this.ivPlaceHolder);
        ((ImageButton) view.findViewById(R.id.back_BTN_conf_tirarfoto)).setOnClickListener(new ProfileActionListener(this, 0));
        File cacheDir = requireActivity().getCacheDir();
        // The millisecond timestamp gives each opening of the screen a new file name.
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        String absolutePath = cacheDir.getAbsolutePath();
        // These are static fields, so the name and the cache directory path are shared with every
        // Croperino caller until this screen is opened again.
        CroperinoConfig.sImageName = fileName;
        CroperinoConfig.sRawDirectory = absolutePath;
        Context context = getActivity();
        // Choose where the photo file is stored
        if ("mounted".equals(Environment.getExternalStorageState())) {
            if (Environment.getExternalStorageDirectory().exists()) {
                // Prepending "" turns the directory File into its path string.
                CroperinoFileUtil.mFileTemp = new File("" + Environment.getExternalStorageDirectory(), CroperinoConfig.sImageName);
            } else {
                CroperinoFileUtil.mFileTemp = new File("" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), CroperinoConfig.sImageName);
            }
        } else {
            CroperinoFileUtil.mFileTemp = new File(context.getFilesDir(), CroperinoConfig.sImageName);
        }
        // A path built from a new timestamped name does not exist until something writes to it; in
        // that case mFileTemp is replaced by the raw cache directory, which mkdirs creates if
        // needed.
        if (!CroperinoFileUtil.mFileTemp.exists()) {
            File directory = new File(CroperinoConfig.sRawDirectory);
            CroperinoFileUtil.mFileTemp = directory;
            directory.mkdirs();
        }
        // On API 29 and later, if even that directory is missing, a new empty .jpg temp file is
        // created in the cache; an IOException leaves mFileTemp on the directory.
        if (Build.VERSION.SDK_INT >= 29 && !CroperinoFileUtil.mFileTemp.exists()) {
            File contextCacheDir = context.getCacheDir();
            try {
                CroperinoFileUtil.mFileTemp = File.createTempFile("prefix", ".jpg", contextCacheDir);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!CroperinoFileUtil.mFileTemp.exists()) {
                Log.d("", "setupDirectory: ");
            }
        }
        ((Button) view.findViewById(R.id.adicionar_foto_BTN_conf_tirarfoto)).setOnClickListener(new ProfileActionListener(this, 1));
        ((Button) view.findViewById(R.id.camera_BTN_conf_tirarfoto)).setOnClickListener(new ProfileActionListener(this, 2));
        ((Button) view.findViewById(R.id.enviar_BTN_conf_tirarfoto)).setOnClickListener(new ProfileActionListener(this, 3));
        // Dispatch 23 runs on the inherited handler after 500 ms, once the view is set up.
        handler.postDelayed(new DispatchRunnable(23, this), 500L);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_conf_tirarfoto, viewGroup, false);
    }
}
