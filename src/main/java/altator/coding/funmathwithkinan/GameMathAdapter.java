/*
 * Turns a list of GameDataClass items into grid cells, each an inflated grid_img_game layout whose
 * game_img view shows the item's Img_Game drawable.
 */
package altator.coding.funmathwithkinan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class GameMathAdapter extends ArrayAdapter<GameDataClass> {

    public GameMathAdapter(Context context, ArrayList<GameDataClass> gameImg){
        super(context,0,gameImg);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GameDataClass gameDataClass = getItem(position);
        // Inflates only when no recycled cell is passed in; false for attachToRoot leaves
        // attaching to the grid.
        if (convertView==null){
            convertView=LayoutInflater.from(getContext()).inflate(R.layout.grid_img_game,parent,false);
        }
        ((ImageView)convertView.findViewById(R.id.game_img)).setImageResource(gameDataClass.getImg_Game());
        return convertView;
    }
}
