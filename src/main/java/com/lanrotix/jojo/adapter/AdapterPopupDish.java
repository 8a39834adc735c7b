/*
 * Shows the wines in a shopping cart as a popup list with plus and minus buttons. The adapter
 * copies the cart map's keys into a list and caches the cart's dish count as its item count. Add
 * refreshes only the tapped row. Remove rebuilds both the key list and the count from the cart,
 * then refreshes the whole list. Both notify an optional ShopCartInterface, but only after the
 * cart reports that the change was accepted.
 */
package com.lanrotix.jojo.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.ModelShopCart;
import com.lanrotix.jojo.bean.response.WineBean;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.view.dialog.ShopCartInterface;

import java.text.MessageFormat;
import java.util.ArrayList;

public class AdapterPopupDish extends RecyclerView.Adapter {

    private static String TAG = "PopupDishAdapter";

    private ModelShopCart mModelShopCart;
    private Context context;
    private int itemCount;
    /**
     * Row order follows the iteration order of the cart map's key set at the time it was copied.
     */
    private ArrayList<WineBean> mModelDishList;
    private ShopCartInterface shopCartImp;

    public AdapterPopupDish(Context mContext, ModelShopCart mModelShopCart) {
        this.mModelShopCart = mModelShopCart;
        this.context = mContext;
        // The item count comes from getDishAccount, not the list size, so the two must agree or
        // getDishByPosition goes out of range.
        this.itemCount = mModelShopCart.getDishAccount();
        this.mModelDishList = new ArrayList<>();
        // Later cart changes are not seen here until the remove handler copies the keys again.
        mModelDishList.addAll(mModelShopCart.getShoppingSingleMap().keySet());
        Log.e(TAG, "PopupDishAdapter: " + itemCount);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.right_dish_item1, parent, false);
        return new DishViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DishViewHolder dishViewHolder = (DishViewHolder) holder;
        final WineBean modelDish = getDishByPosition(position);
        if (modelDish != null) {
            dishViewHolder.tvName.setText(modelDish.getWineName());
            dishViewHolder.tvTitle.setText(modelDish.getVolume());
            dishViewHolder.tvMoney.setText(MessageFormat.format("{0}{1}", dishViewHolder.tvMoney.getContext().getString(R.string.rmb), PublicMethod.NumberDouble(modelDish.getMoney())));
            ImageManager.getImageLoader().loadImage(dishViewHolder.ivPic.getContext(), PublicMethod.getImageListForImages(modelDish.getImgUrl()).get(0).getThumbnailUrl(),
                    dishViewHolder.ivPic, R.mipmap.zhanwei_personal);
            // The row's quantity is read from the cart map with this wine as the key and cast to
            // int.
            int count = (int) mModelShopCart.getShoppingSingleMap().get(modelDish);
            dishViewHolder.right_dish_account_tv.setText(count + "");

            dishViewHolder.right_dish_add_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If addShoppingSingle returns false, nothing is refreshed and no callback
                    // fires.
                    if (mModelShopCart.addShoppingSingle(modelDish)) {
                        // Adding does not rebuild the key list, so only this row is rebound to
                        // show the new quantity.
                        notifyItemChanged(position);
                        if (shopCartImp != null) {
                            // The position passed is the one captured when the row was bound.
                            shopCartImp.add(v, position);
                        }
                    }
                }
            });

            dishViewHolder.right_dish_remove_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The key list and count are rebuilt from the cart before
                    // notifyDataSetChanged, so the list matches the cart after the removal.
                    if (mModelShopCart.subShoppingSingle(modelDish)) {
                        mModelDishList.clear();
                        mModelDishList.addAll(mModelShopCart.getShoppingSingleMap().keySet());
                        itemCount = mModelShopCart.getDishAccount();
                        notifyDataSetChanged();
                        if (shopCartImp != null) {
                            // The position is the one captured at bind time and may no longer
                            // match the same wine after the rebuild.
                            shopCartImp.remove(v, position);
                        }
                    }
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // Returns the cached count, which is updated only in the constructor and the remove
        // handler.
        return itemCount;
    }

    public WineBean getDishByPosition(int position) {
        return mModelDishList.get(position);
    }

    public ShopCartInterface getShopCartInterface() {
        return shopCartImp;
    }

    public void setShopCartInterface(ShopCartInterface shopCartImp) {
        this.shopCartImp = shopCartImp;
    }

    /**
     * Caches the row's views, looked up once per inflated item view and reused across rebinds.
     */
    private class DishViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout right_dish_layout;
        private ImageView ivPic;
        private TextView tvName;
        private TextView tvTitle;
        private TextView tvMoney;
        private TextView right_dish_account_tv;
        private ImageView right_dish_add_iv;
        private ImageView right_dish_remove_iv;

        public DishViewHolder(@NonNull View itemView) {
            super(itemView);
            right_dish_layout = itemView.findViewById(R.id.right_dish_item);
            ivPic = itemView.findViewById(R.id.ivPic);
            tvName = itemView.findViewById(R.id.tvName);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvMoney = itemView.findViewById(R.id.tvMoney);

            right_dish_remove_iv = itemView.findViewById(R.id.right_dish_remove);
            right_dish_add_iv = itemView.findViewById(R.id.right_dish_add);
            right_dish_account_tv = itemView.findViewById(R.id.right_dish_account);
        }
    }
}
