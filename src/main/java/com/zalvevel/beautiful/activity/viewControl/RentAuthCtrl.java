/*
 * Sets up two photo grids for rent verification. The constructor gives each grid its own
 * PhotoAdapter, bound to one of the public lists and to a request code that tells the two gallery
 * results apart. Each grid is MAX_PHOTOS columns wide. An adapter shows its list items plus an add
 * cell, and a delete removes the photo from that same shared list.
 */
package com.zalvevel.beautiful.activity.viewControl;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvevel.beautiful.R;
import com.zalvevel.beautiful.databinding.ActivityRentauthBinding;
import com.zalvevel.beautiful.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Rent verification: photos of the rent contract (request code 100) and of the rent payments
 * (request code 200) are picked from the gallery into two grids. RentAuthActivity puts the picked
 * photos into the lists and adapters.
 */
public class RentAuthCtrl {
    /**
     * Serves as the column count, the cap on cells and the gallery limit, so a full grid fills
     * exactly one row.
     */
    private static final int MAX_PHOTOS = 3;

    /**
     * The adapters hold these same list objects, so changes made here show once the adapter is
     * notified.
     */
    public List<LocalMedia> rentHomeList = new ArrayList<>();
    public List<LocalMedia> rentMoneyList = new ArrayList<>();
    public PhotoAdapter rentHomeAdapter;
    public PhotoAdapter rentMoneyAdapter;
    private Activity activity;

    public RentAuthCtrl(ActivityRentauthBinding binding) {
        // The activity is taken from the binding's root; the gallery and Glide use it.
        activity = Util.getActivity(binding.getRoot());
        rentHomeAdapter = new PhotoAdapter(100);
        rentHomeAdapter.setList(rentHomeList);
        binding.rentHomeRv.setLayoutManager(new GridLayoutManager(activity, MAX_PHOTOS));
        binding.rentHomeRv.setAdapter(rentHomeAdapter);
        rentMoneyAdapter = new PhotoAdapter(200);
        rentMoneyAdapter.setList(rentMoneyList);
        binding.rentMoneyRv.setLayoutManager(new GridLayoutManager(activity, MAX_PHOTOS));
        binding.rentMoneyRv.setAdapter(rentMoneyAdapter);
    }

    /**
     * A grid of picked photos, each with a delete mark, followed by an add cell while fewer than
     * MAX_PHOTOS are picked. The add cell opens the gallery with this grid's request code.
     */
    public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {
        private final int requestCode;
        private List<LocalMedia> list = new ArrayList<>();

        PhotoAdapter(int requestCode) {
            this.requestCode = requestCode;
        }

        /**
         * Keeps the list itself, so a delete here also removes the photo from the controller's
         * list.
         */
        public void setList(List<LocalMedia> list) {
            this.list = list;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rent_photo, parent, false));
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            // A position equal to the list size is the add cell, which exists only when
            // getItemCount adds one: with two photos, positions 0 and 1 show photos and 2 is the
            // add cell.
            if (position == list.size()) {
                holder.photo.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
                holder.add.setVisibility(View.VISIBLE);
                holder.add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picked photos come back to the activity under this adapter's request
                        // code, 100 or 200.
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(MAX_PHOTOS)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(requestCode);
                    }
                });
            } else {
                holder.add.setVisibility(View.GONE);
                holder.photo.setVisibility(View.VISIBLE);
                holder.delete.setVisibility(View.VISIBLE);
                Glide.with(activity).load(list.get(position).getPath()).into(holder.photo);
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than the bound position,
                        // because earlier deletes shift rows; NO_POSITION or out-of-range clicks
                        // are ignored.
                        int index = holder.getAdapterPosition();
                        if (index != RecyclerView.NO_POSITION && index < list.size()) {
                            list.remove(index);
                            // A full refresh, so the add cell comes back once the count drops
                            // below MAX_PHOTOS.
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // 0 photos give 1 cell (add only), 2 give 3, and 3 give 3 with no add cell; lists
            // longer than MAX_PHOTOS show every photo.
            return list.size() < MAX_PHOTOS ? list.size() + 1 : list.size();
        }

        /**
         * Holders are reused, which is why onBindViewHolder sets every visibility and listener
         * each time.
         */
        class Holder extends RecyclerView.ViewHolder {
            ImageView photo;
            View add;
            View delete;

            Holder(View itemView) {
                super(itemView);
                photo = (ImageView) itemView.findViewById(R.id.photo_iv);
                add = itemView.findViewById(R.id.add_tv);
                delete = itemView.findViewById(R.id.delete_tv);
            }
        }
    }
}
