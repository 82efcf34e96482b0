/*
 * Grid adapter base that shows one image per position, reusing recycled ImageViews and setting up
 * new ones once. Subclasses supply the count and the icon resource.
 */
package com.norlador.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public abstract class ResourceImageAdapter extends BaseAdapter {
  private final Context context;

  public ResourceImageAdapter(final Context context) {
    this.context = context;
  }

  protected abstract int getIconRes(int position);

  public final View getView(final int position, final View convertView, final ViewGroup parent) {
    ImageView imageView;
    if (convertView == null) {
      imageView = new ImageView(context);
      imageView.setAdjustViewBounds(true);
      imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      // 2 dip converted to pixels
      final int dip2px =
          (int) (context.getResources().getDisplayMetrics().density * 2.0F + 0.5F);
      imageView.setPadding(dip2px, dip2px, dip2px, dip2px);
      imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
          AbsListView.LayoutParams.FILL_PARENT));
    } else {
      imageView = (ImageView) convertView;
    }

    // Set on every call, since a recycled view still shows the image of its old position.
    imageView.setImageResource(getIconRes(position));

    return imageView;
  }
}
