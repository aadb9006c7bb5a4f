package com.fenvaren.album.parent.bean;

import java.util.ArrayList;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u0012\u0012\u0004\u0012\u00020\u00020\u0001j\b\u0012\u0004\u0012\u00020\u0002`\u0003B\u0005¢\u0006\u0002\u0010\u0004¨\u0006\u0005"}, d2 = {"Lcom/fenvaren/album/parent/bean/GrowthWishesModel;", "Ljava/util/ArrayList;", "Lcom/fenvaren/album/parent/bean/GrowthWishesModelItem;", "Lkotlin/collections/ArrayList;", "()V", "app_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class GrowthWishesModel extends ArrayList<GrowthWishesModelItem> {
   public boolean contains(GrowthWishesModelItem item) {
      return super.contains(item);
   }

   public int getSize() {
      return super.size();
   }

   public int indexOf(GrowthWishesModelItem item) {
      return super.indexOf(item);
   }

   public int lastIndexOf(GrowthWishesModelItem item) {
      return super.lastIndexOf(item);
   }

   public final GrowthWishesModelItem removeItemAt(int index) {
      return this.removeAt(index);
   }

   public GrowthWishesModelItem removeAt(int index) {
      return super.remove(index);
   }

   @Override
   public final int size() {
      return this.getSize();
   }

   @Override
   public final boolean contains(Object o) {
      if (!(o instanceof GrowthWishesModelItem)) {
         return false;
      } else {
         return this.contains((GrowthWishesModelItem)o);
      }
   }

   @Override
   public final int indexOf(Object o) {
      if (!(o instanceof GrowthWishesModelItem)) {
         return -1;
      } else {
         return this.indexOf((GrowthWishesModelItem)o);
      }
   }

   @Override
   public final int lastIndexOf(Object o) {
      if (!(o instanceof GrowthWishesModelItem)) {
         return -1;
      } else {
         return this.lastIndexOf((GrowthWishesModelItem)o);
      }
   }

   public boolean remove(GrowthWishesModelItem item) {
      return super.remove(item);
   }

   @Override
   public final boolean remove(Object o) {
      if (!(o instanceof GrowthWishesModelItem)) {
         return false;
      } else {
         return this.remove((GrowthWishesModelItem)o);
      }
   }
}
