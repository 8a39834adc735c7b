// Stand-in for the Album library API the app calls (com.yanzhenjie.album, a modified 2.x with initTools and clip.*),
// which the served 2.1.3 lacks; media are picked and captured through the Android system picker and camera.
package com.yanzhenjie.album;

import android.content.Context;

import java.util.Locale;

/**
 * The album's settings: the loader that shows images. The locale and the tools' application
 * context are kept as given; the system picker and camera this stand-in hands on to need neither.
 */
public class AlbumConfig {
    private final AlbumLoader albumLoader;
    private final Locale locale;
    private final Context toolsContext;

    private AlbumConfig(Builder builder) {
        this.albumLoader = builder.albumLoader;
        this.locale = builder.locale == null ? Locale.getDefault() : builder.locale;
        this.toolsContext = builder.toolsContext;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public AlbumLoader getAlbumLoader() {
        return albumLoader;
    }

    public static final class Builder {
        private AlbumLoader albumLoader;
        private Locale locale;
        private Context toolsContext;

        private Builder(Context context) {
            this.toolsContext = context.getApplicationContext();
        }

        /** The application context of the album's tools. */
        public Builder initTools(Context application) {
            this.toolsContext = application;
            return this;
        }

        public Builder setAlbumLoader(AlbumLoader albumLoader) {
            this.albumLoader = albumLoader;
            return this;
        }

        public Builder setLocale(Locale locale) {
            this.locale = locale;
            return this;
        }

        public AlbumConfig build() {
            return new AlbumConfig(this);
        }
    }
}
