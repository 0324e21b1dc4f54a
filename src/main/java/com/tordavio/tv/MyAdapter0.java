/*
 * Shows a list of Player2 items in a RecyclerView and turns a tap or long press on a row into the
 * launch of another activity. onCreateViewHolder inflates each row. onBindViewHolder fills the row
 * from the current list and attaches a fresh LongPressLauncher and ItemClickLauncher. Both
 * launchers map the row index, 0 to 11, to an activity class loaded by name, and put a URL string
 * in the intent. setfilter swaps the list that getItemCount and onBindViewHolder read, then forces
 * a full rebind.
 */
package com.tordavio.tv;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;

 public  class MyAdapter0 extends RecyclerView.Adapter<MyHolder2>  {
    /**
     * Used only by the launchers to build and start intents; inflation takes its context from the
     * parent view instead.
     */
    Context context;
     /**
      * The list currently shown; getItemCount and onBindViewHolder both read it, and setfilter
      * replaces the reference rather than editing it.
      */
     ArrayList<Player2> players;
     /**
      * Set to the constructor's list and never reassigned here; setfilter's parameter of the same
      * name shadows it, so filtering leaves this field pointing at the list given at construction.
      */
     ArrayList<Player2> filterList;

    /**
     * Stores the caller's list by reference, so players and filterList start as the same object,
     * and the caller's later edits to that list show up here until setfilter replaces players.
     */
    public MyAdapter0(Context ctx, ArrayList<Player2> players){
        this.context = ctx;
        this.players = players;
        this.filterList=players;
    }

    @Override
    public MyHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // With null as root, the parent's layout params are not applied to the row's root view at
        // inflate time; RecyclerView attaches the view itself afterwards.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_changelog, null);
        MyHolder2 holder = new MyHolder2(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(MyHolder2 holder, final int position) {
        // RecyclerView keeps position below getItemCount, so it indexes the current players list.
        Player2 currentItem = players.get(position);
        // One image loader from the app-wide singleton is shared by all rows rather than created
        // on each bind.
        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        // The URL and loader are handed to the image view on every bind, so a recycled row
        // requests the new item's image.
        holder.img.setImageUrl(currentItem.getImg(), imageLoader);
        // Both text views are set on every bind, so a recycled row never keeps the previous item's
        // text.
        holder.nameTxt.setText(currentItem.getPos());
        holder.posTxt.setText(currentItem.getName());

        // A new listener is built on each bind and captures the bind-time position. The screen
        // opened therefore depends on the row index alone, not on which Player2 fills that row.
        holder.itemView.setOnLongClickListener(new LongPressLauncher(position));

        // Unlike the long-press listener, this one takes no position; the index arrives with each
        // onItemClick call from the holder.
        holder.setItemClickListener(new ItemClickLauncher());
    }
    @Override
    public int getItemCount() {
        // Reflects the list last given by the constructor or setfilter; an empty list gives zero
        // rows, so no press reaches the launchers.
        return players.size();
    }

    /**
     * Copies the given items into a new list, so later changes to the caller's list do not alter
     * what is shown. Passing null makes addAll throw.
     */
    public void setfilter(ArrayList<Player2> filterList){
        // A new list is made instead of clearing players because players may still be the caller's
        // list or filterList. If setfilter were given filterList itself and players were cleared
        // in place, the source would already be empty before the copy.
        players=new ArrayList<>();
        this.players.addAll(filterList);
        // A full data-set change makes RecyclerView rebind every visible row, which also rebuilds
        // the long-press listeners with the new positions.
        notifyDataSetChanged();
    }

  // Opens the screen for the pressed item's position, passing its data URL.
  class LongPressLauncher implements View.OnLongClickListener {
      /**
       * Alias for the enclosing adapter, read only for its context when building intents.
       */
      private final MyAdapter0 adapter = MyAdapter0.this;
    /**
     * Row index captured at bind time; it selects the switch case below.
     */
    private final int position;

    LongPressLauncher(int position) { this.position = position; }

    /**
     * Returns true for every position, including those outside 0 to 11, so the long press counts
     * as handled even when nothing is launched.
     */
    @Override public boolean onLongClick(View view) {
    // The cases differ only in class name and URL extra. Index 0 targets newp3, indices 1 to 11
    // target newp2, and any other index matches no case.
    switch(position) {
    case 0: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp3";
        // Because the class is loaded by name, the compiler does not check that it exists; a
        // missing class shows up only when the row is pressed.
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        // The checked exception is rethrown as an Error, so a missing activity class crashes the
        // handler instead of being ignored.
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      // The receiving activity reads the URL under this extra key. The key and each URL must stay
      // paired with the row index of their case.
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/EJ7WTHrMP");
      adapter.context.startActivity(intent);
      break;
    }
    case 1: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp2";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/EyrYgZfFP");
      adapter.context.startActivity(intent);
      break;
    }
    case 2: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp2";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/V17Yc7mtP");
      adapter.context.startActivity(intent);
      break;
    }
    case 3: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp2";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/NkNB_7KFv");
      adapter.context.startActivity(intent);
      break;
    }
    case 4: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp2";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/41aC6DQuP");
      adapter.context.startActivity(intent);
      break;
    }
    case 5: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp2";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/N1LFtCcBP");
      adapter.context.startActivity(intent);
      break;
    }
    case 6: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp2";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/Ny9oZQTfv");
      adapter.context.startActivity(intent);
      break;
    }
    case 7: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp2";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/E1gsq_--D");
      adapter.context.startActivity(intent);
      break;
    }
    case 8: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp2";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/Nkd2ydbkv");
      adapter.context.startActivity(intent);
      break;
    }
    case 9: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp2";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/4kupHAskw");
      adapter.context.startActivity(intent);
      break;
    }
    case 10: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp2";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/N1WgFq-JD");
      adapter.context.startActivity(intent);
      break;
    }
    case 11: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp2";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/E1PT6U2LD");
      // As the last case, this one needs no break; control leaves the switch and reaches the
      // return below.
      adapter.context.startActivity(intent);
    }
    }

      // Returning true marks the long press as consumed under View's rules, so the view does not
      // also deliver a click for the same gesture.
      return true;
    }
  }

  // Opens the screen for the clicked item's position, passing its data URL.
  class ItemClickLauncher implements ItemClickListener {
      /**
       * Same alias as in the long-press launcher; a new instance is made per bind, but nothing
       * here depends on a particular row.
       */
      private final MyAdapter0 adapter = MyAdapter0.this;

    /**
     * Holds no state; everything it needs arrives as onItemClick's position.
     */
    ItemClickLauncher() {
    }

    /**
     * The position is whatever the holder passes in; values outside 0 to 11 match no case and do
     * nothing.
     */
    @Override public void onItemClick(View view, int position) {
    switch(position) {
    // Index 0 opens newp3 with the same URL on both click and long press.
    case 0: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp3";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/EJ7WTHrMP");
      adapter.context.startActivity(intent);
      break;
    }
    // Indices 1 to 11 open newp on click, while a long press on the same row opens newp2 with an
    // identical URL.
    case 1: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/EyrYgZfFP");
      adapter.context.startActivity(intent);
      break;
    }
    case 2: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/V17Yc7mtP");
      adapter.context.startActivity(intent);
      break;
    }
    case 3: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/NkNB_7KFv");
      adapter.context.startActivity(intent);
      break;
    }
    case 4: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/41aC6DQuP");
      adapter.context.startActivity(intent);
      break;
    }
    case 5: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/N1LFtCcBP");
      adapter.context.startActivity(intent);
      break;
    }
    case 6: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/Ny9oZQTfv");
      adapter.context.startActivity(intent);
      break;
    }
    case 7: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/E1gsq_--D");
      adapter.context.startActivity(intent);
      break;
    }
    case 8: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/Nkd2ydbkv");
      adapter.context.startActivity(intent);
      break;
    }
    case 9: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/4kupHAskw");
      adapter.context.startActivity(intent);
      break;
    }
    case 10: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/N1WgFq-JD");
      adapter.context.startActivity(intent);
      break;
    }
    // Like its long-press counterpart, the final case ends without a break and simply leaves the
    // switch.
    case 11: {
      Context context = adapter.context;
      String className;
      Class target;
      try {
        className = "com.tordavio.tv.newp";
        target = Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }

      Intent intent = new Intent(context, target);
      intent.putExtra("com.example.dell.manya", "https://next.json-generator.com/api/json/get/E1PT6U2LD");
      adapter.context.startActivity(intent);
    }
    }

    }
  }
}
