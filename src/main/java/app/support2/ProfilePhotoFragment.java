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
import cache.CacheStrategy;
import com.mikelau.croperino.j;
import options.ImageOptions;
import app.runtime.dispatch.DispatchRunnable;

import java.io.File;
import java.io.IOException;

/**
 * Screen for choosing, capturing and sending the profile photo; it prepares the static file
 * location that j uses.
 */
public final class ProfilePhotoFragment extends BaseFragment {
    public ImageView ivPlaceHolder;

    @Override
    public final void E(View view, Bundle bundle) {
        super.E(view, bundle);
        ensureActivity();
        this.ivPlaceHolder = (ImageView) view.findViewById(R.id.conf_tirarfoto_place_holder_image);
        // Cache strategy NONE and the avatar fallback keep an outdated or failed photo from
        // showing.
        com.bumptech.glide.j<Drawable> request = com.bumptech.glide.b_2.d(this).p(ProfilePhoto.source).m(R.drawable.avatar5).f(R.drawable.avatar5).h().a(ImageOptions.create()).t(true).e(CacheStrategy.NONE);
        request.F(this.ivPlaceHolder);
        ((ImageButton) view.findViewById(R.id.back_BTN_conf_tirarfoto)).setOnClickListener(new ProfileActionListener(this, 0));
        File cacheDir = H().getCacheDir();
        // The timestamp gives each opening a new file name inside the cache.
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        String absolutePath = cacheDir.getAbsolutePath();
        j.d = fileName;
        j.e = absolutePath;
        Context context = e();
        // Choose where the photo file is stored
        if ("mounted".equals(Environment.getExternalStorageState())) {
            if (Environment.getExternalStorageDirectory().exists()) {
                j.c = new File("" + Environment.getExternalStorageDirectory(), j.d);
            } else {
                j.c = new File("" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), j.d);
            }
        } else {
            j.c = new File(context.getFilesDir(), j.d);
        }
        // If the chosen file is absent the path is replaced by the cache directory itself, which
        // is then created.
        if (!j.c.exists()) {
            File directory = new File(j.e);
            j.c = directory;
            directory.mkdirs();
        }
        // On API 29 and above, a temp file in the cache is created when the path still does not
        // exist.
        if (Build.VERSION.SDK_INT >= 29 && !j.c.exists()) {
            File contextCacheDir = context.getCacheDir();
            try {
                j.c = File.createTempFile("prefix", ".jpg", contextCacheDir);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!j.c.exists()) {
                Log.d("", "setupDirectory: ");
            }
        }
        ((Button) view.findViewById(R.id.adicionar_foto_BTN_conf_tirarfoto)).setOnClickListener(new ProfileActionListener(this, 1));
        ((Button) view.findViewById(R.id.camera_BTN_conf_tirarfoto)).setOnClickListener(new ProfileActionListener(this, 2));
        ((Button) view.findViewById(R.id.enviar_BTN_conf_tirarfoto)).setOnClickListener(new ProfileActionListener(this, 3));
        // Task 23 runs 500 ms after the view is set up.
        handler.postDelayed(new DispatchRunnable(23, this), 500L);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_conf_tirarfoto, viewGroup, false);
    }
}
