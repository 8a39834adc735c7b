// Stand-in for RichText (com.zzhoujay.richtext), not served by the registry.
package com.zzhoujay.richtext;

/**
 * How an image of the rich text is fitted into its box.
 */
public class ImageHolder {
    public enum ScaleType {
        center_crop
    }
}
