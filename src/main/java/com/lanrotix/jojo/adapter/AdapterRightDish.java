/*
 * Flattens a list of menus into one RecyclerView list in which each menu gives a header row
 * followed by one row per dish. Dish rows show the quantities held in a shared ModelShopCart.
 * Every position lookup walks the menus in order using the same layout: the header sits at a
 * running offset, and the dishes sit at offset + 1 through offset + size. Tapping add or remove
 * changes the cart, redraws that row and then reports the tap to an optional ShopCartInterface.
 */
package com.lanrotix.jojo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.ModelShopCart;
import com.lanrotix.jojo.bean.response.WineBean;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.view.dialog.ModelDishMenu;
import com.lanrotix.jojo.view.dialog.ShopCartInterface;

import java.text.MessageFormat;
import java.util.ArrayList;

public class AdapterRightDish extends RecyclerView.Adapter {
    private final int MENU_TYPE = 0;
    private final int DISH_TYPE = 1;
    private final int HEAD_TYPE = 2;
    private Context mContext;
    private ArrayList<ModelDishMenu> mMenuList;
    /**
     * Total rows, one per menu plus one per dish. It is cached, so it changes only through the
     * constructor or setData.
     */
    private int mItemCount;
    private ModelShopCart mModelShopCart;

    private ShopCartInterface shopCartImp;

    public AdapterRightDish(Context context, ArrayList<ModelDishMenu> menuList, ModelShopCart modelShopCart) {
        this.mContext = context;
        this.mMenuList = menuList;
        // Starts with one header row per menu and then adds each menu's dishes; menus of 2 and 3
        // dishes give 2 + 5 = 7 rows.
        this.mItemCount = menuList.size();
        this.mModelShopCart = modelShopCart;
        for (ModelDishMenu modelDishMenu : menuList) {
            mItemCount += modelDishMenu.getModelDishList().size();
        }
    }

    /**
     * Recounts rows the same way as the constructor, then notifyDataSetChanged rebinds every
     * visible row. Dish lists changed in place also need this call, or getItemCount no longer
     * matches the menus.
     */
    public void setData(ArrayList<ModelDishMenu> menuList) {
        this.mMenuList = menuList;
        this.mItemCount = menuList.size();
        for (ModelDishMenu modelDishMenu : menuList) {
            mItemCount += modelDishMenu.getModelDishList().size();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // itemSize is the position of the current menu's header, and each menu moves it on by its
        // dish count plus one. With menus of 2 and 3 dishes the headers sit at 0 and 3, so only
        // those are MENU_TYPE.
        int itemSize = 0;
        for (ModelDishMenu modelDishMenu : mMenuList) {
            if (position == itemSize) {
                return MENU_TYPE;
            }
            itemSize += modelDishMenu.getModelDishList().size() + 1;
        }
        return DISH_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than MENU_TYPE gets the dish layout.
        if (viewType == MENU_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.right_menu_item, parent, false);
            return new MenuViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.right_dish_item1, parent, false);
            return new DishViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row kind is recomputed from the position by the same walk as getItemViewType.
        if (getItemViewType(position) == MENU_TYPE) {
            MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
            if (menuViewHolder != null) {
                menuViewHolder.right_menu_title.setText(getMenuByPosition(position).getMenuName());
                menuViewHolder.right_menu_layout.setContentDescription("" + position);
            }
        } else {
            DishViewHolder dishViewHolder = (DishViewHolder) holder;
            if (dishViewHolder != null) {
                WineBean modelDish = getDishByPosition(position);
                dishViewHolder.tvName.setText(modelDish.getWineName());
                dishViewHolder.tvTitle.setText(modelDish.getVolume());
                // The price is the rmb string resource followed by the money formatted by
                // PublicMethod.NumberDouble.
                dishViewHolder.tvMoney.setText(MessageFormat.format("{0}{1}", dishViewHolder.tvMoney.getContext().getString(R.string.rmb), PublicMethod.NumberDouble(modelDish.getMoney())));
                // Only the first image parsed from the dish's image field is loaded, as a
                // thumbnail, with zhanwei_personal as the placeholder.
                ImageManager.getImageLoader().loadImage(dishViewHolder.ivPic.getContext(), PublicMethod.getImageListForImages(modelDish.getImgUrl()).get(0).getThumbnailUrl(), dishViewHolder.ivPic, R.mipmap.zhanwei_personal);
                dishViewHolder.right_dish_layout.setContentDescription("" + position);

                // The cart map is keyed by the dish object, so a dish missing from the map counts
                // as 0.
                int num = 0;
                if (mModelShopCart.getShoppingSingleMap().containsKey(modelDish)) {
                    num = mModelShopCart.getShoppingSingleMap().get(modelDish);
                }
                // At zero or below, the remove button and the count are hidden and only add
                // remains; a positive count shows both.
                if (num <= 0) {
                    dishViewHolder.right_dish_remove_iv.setVisibility(View.GONE);
                    dishViewHolder.right_dish_account_tv.setVisibility(View.GONE);
                } else {
                    dishViewHolder.right_dish_remove_iv.setVisibility(View.VISIBLE);
                    dishViewHolder.right_dish_account_tv.setVisibility(View.VISIBLE);
                    dishViewHolder.right_dish_account_tv.setText(num + "");
                }

                dishViewHolder.right_dish_add_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row is redrawn and the listener told only when the cart reports
                        // success. The position used is the one captured when the row was bound.
                        boolean success = mModelShopCart.addShoppingSingle(modelDish);
                        if (success) {
                            notifyItemChanged(position);
                            if (shopCartImp != null)
                                shopCartImp.add(view, position);
                        }
                    }
                });
                dishViewHolder.right_dish_remove_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean success = mModelShopCart.subShoppingSingle(modelDish);
                        if (success) {
                            notifyItemChanged(position);
                            if (shopCartImp != null)
                                shopCartImp.remove(view, position);
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns the menu whose header is at this position. Any dish position, or a position past the
     * end, gives null.
     */
    public ModelDishMenu getMenuByPosition(int position) {
        int itemSize = 0;
        for (ModelDishMenu modelDishMenu : mMenuList) {
            if (position == itemSize) {
                return modelDishMenu;
            }
            itemSize += modelDishMenu.getModelDishList().size() + 1;
        }
        return null;
    }

    /**
     * Subtracts each menu's block (dishes + 1) until position falls in 1..size of the current
     * menu, then takes dish position − 1. With menus of 2 and 3 dishes, position 4 becomes 1 in
     * the second menu, which is its first dish. Header positions drop to 0 or below and end in
     * null.
     */
    public WineBean getDishByPosition(int position) {
        for (ModelDishMenu modelDishMenu : mMenuList) {
            if (position > 0 && position <= modelDishMenu.getModelDishList().size()) {
                return modelDishMenu.getModelDishList().get(position - 1);
            }
            position -= modelDishMenu.getModelDishList().size() + 1;
        }
        return null;
    }

    /**
     * Returns the menu that owns the row, whether it is the header (offset 0) or one of its
     * dishes, using the same subtraction as getDishByPosition. Position 5 in the example gives the
     * second menu; positions outside the list give null.
     */
    public ModelDishMenu getMenuOfMenuByPosition(int position) {
        for (ModelDishMenu modelDishMenu : mMenuList) {
            if (position == 0) {
                return modelDishMenu;
            } else if (position > 0 && position <= modelDishMenu.getModelDishList().size()) {
                return modelDishMenu;
            }
            position -= modelDishMenu.getModelDishList().size() + 1;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mItemCount;
    }

    private class DishViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout right_dish_layout;
        private ImageView ivPic;
        private TextView tvName;
        private TextView tvTitle;
        private TextView tvMoney;

        private ImageView right_dish_remove_iv;
        private ImageView right_dish_add_iv;
        private TextView right_dish_account_tv;

        public DishViewHolder(View view) {
            super(view);
            right_dish_layout = view.findViewById(R.id.right_dish_item);
            ivPic = view.findViewById(R.id.ivPic);
            tvName = view.findViewById(R.id.tvName);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvMoney = view.findViewById(R.id.tvMoney);

            right_dish_remove_iv = view.findViewById(R.id.right_dish_remove);
            right_dish_add_iv = view.findViewById(R.id.right_dish_add);
            right_dish_account_tv = view.findViewById(R.id.right_dish_account);
        }
    }

    private class MenuViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout right_menu_layout;
        private TextView right_menu_title;

        public MenuViewHolder(View view) {
            super(view);
            right_menu_layout = view.findViewById(R.id.right_menu_item);
            right_menu_title = view.findViewById(R.id.right_menu_tv);
        }
    }

    public ShopCartInterface getShopCartInterface() {
        return shopCartImp;
    }

    /**
     * Optional. When it is null, cart changes still happen, but no one is told about the tap.
     */
    public void setShopCartInterface(ShopCartInterface shopCartImp) {
        this.shopCartImp = shopCartImp;
    }
}
