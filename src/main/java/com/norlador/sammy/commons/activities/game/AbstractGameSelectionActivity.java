/*
 * Main menu activity that shows the subclass's games in a grid, where a click launches a game's
 * activity. It also has a vote button and, only in lite builds, a market button offering the full
 * version.
 */
package com.norlador.sammy.commons.activities.game;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norlador.sammy.commons.AbstractSammyApplication;
import com.norlador.sammy.commons.activities.AbstractSammyActivity;
import com.norlador.sammylite.math.R;

import java.util.List;

public abstract class AbstractGameSelectionActivity extends AbstractSammyActivity {
  protected abstract List getItems();

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The same list feeds both the adapter and the click listener, so a clicked position maps to
    // the icon shown there.
    final List items = getItems();
    setContentView(R.layout.main);

    GridView gridView = (GridView) findViewById(R.id.mainGridView);
    gridView.setAdapter(new GameGridAdapter(this, items));
    gridView.setOnItemClickListener(new GameItemClickListener(this, items));

    ImageView imageView = (ImageView) findViewById(R.id.mainVoteImageView);
    imageView.setOnClickListener(new VoteClickListener(this));

    imageView = (ImageView) findViewById(R.id.mainMarketImageView);
    if (((AbstractSammyApplication) getApplication()).isLiteVersion()) {
      imageView.setOnClickListener(new MarketClickListener(this));
    } else {
      // In full builds the market image is removed from its RelativeLayout instead of being
      // hidden.
      final RelativeLayout parent = (RelativeLayout) imageView.getParent();
      parent.removeView(imageView);
    }
  }

  /**
   * Subclasses supply the package name and the text used by the full-version dialog.
   */
  protected abstract String getMarketPackageName();

  protected abstract String getFullDescription();
}
