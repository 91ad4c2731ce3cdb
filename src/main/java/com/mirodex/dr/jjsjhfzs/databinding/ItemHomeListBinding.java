/*
 * Wraps the item_home_list layout, whose root is a CardView holding two ImageViews and seven
 * TextViews, so callers reach each child through a final field instead of repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up every child by ID and
 * constructs the instance through the private constructor. bind can also be called directly on a
 * tree inflated elsewhere, and the fields are fixed once the instance is built.
 */
package com.mirodex.dr.jjsjhfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mirodex.dr.jjsjhfzs.R;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the same
 * CardView object that the cardView field holds.
 */
public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind casts the root itself into this field, so cardView and rootView
   * reference one object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivArticleThumbnail;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvArticleAuthor;

  @NonNull
  public final TextView tvArticleChapterName;

  @NonNull
  public final TextView tvArticleDate;

  @NonNull
  public final TextView tvArticleFresh;

  @NonNull
  public final TextView tvArticleTag;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvArticleTop;

  private ItemHomeListBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivArticleThumbnail, @NonNull ImageView ivLike,
      @NonNull TextView tvArticleAuthor, @NonNull TextView tvArticleChapterName,
      @NonNull TextView tvArticleDate, @NonNull TextView tvArticleFresh,
      @NonNull TextView tvArticleTag, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvArticleTop) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivArticleThumbnail = ivArticleThumbnail;
    this.ivLike = ivLike;
    this.tvArticleAuthor = tvArticleAuthor;
    this.tvArticleChapterName = tvArticleChapterName;
    this.tvArticleDate = tvArticleDate;
    this.tvArticleFresh = tvArticleFresh;
    this.tvArticleTag = tvArticleTag;
    this.tvArticleTitle = tvArticleTitle;
    this.tvArticleTop = tvArticleTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to that parent while
    // leaving attachment to the next step; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // Every required view must exist; otherwise the missing view's ID is reported.
    CardView cardView = (CardView) rootView;

    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed; for
    // example, if iv_like is absent, id equals R.id.iv_like and the exception names it. Checks
    // stop at the first missing view, so one call reports only one missing ID.
    missingId: {
      id = R.id.iv_article_thumbnail;
      ImageView ivArticleThumbnail = rootView.findViewById(id);
      if (ivArticleThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_article_author;
      TextView tvArticleAuthor = rootView.findViewById(id);
      if (tvArticleAuthor == null) {
        break missingId;
      }

      id = R.id.tv_article_chapterName;
      TextView tvArticleChapterName = rootView.findViewById(id);
      if (tvArticleChapterName == null) {
        break missingId;
      }

      id = R.id.tv_article_date;
      TextView tvArticleDate = rootView.findViewById(id);
      if (tvArticleDate == null) {
        break missingId;
      }

      id = R.id.tv_article_fresh;
      TextView tvArticleFresh = rootView.findViewById(id);
      if (tvArticleFresh == null) {
        break missingId;
      }

      id = R.id.tv_article_tag;
      TextView tvArticleTag = rootView.findViewById(id);
      if (tvArticleTag == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_article_top;
      TextView tvArticleTop = rootView.findViewById(id);
      if (tvArticleTop == null) {
        break missingId;
      }

      return new ItemHomeListBinding((CardView) rootView, cardView, ivArticleThumbnail, ivLike,
          tvArticleAuthor, tvArticleChapterName, tvArticleDate, tvArticleFresh, tvArticleTag,
          tvArticleTitle, tvArticleTop);
    }
    // getResourceName turns the numeric ID into its full package:type/name text for the message,
    // which is more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
