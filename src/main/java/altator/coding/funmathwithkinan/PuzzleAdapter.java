/*
 * Turns each GameDataClass in the list into a grid cell by inflating the puzzle_img_game layout
 * and showing the item's image resource in its ImageView.
 */
package altator.coding.funmathwithkinan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class PuzzleAdapter extends ArrayAdapter<GameDataClass> {

    public PuzzleAdapter(Context context, ArrayList<GameDataClass> gameImg) {
        // The layout id is 0 because getView inflates its own layout.
        super(context, 0, gameImg);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GameDataClass listItem = getItem(position);
        // A recycled view is reused and only a missing one is inflated.
        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.puzzle_img_game,parent , false);
        }

        ImageView puzzle_img_game = convertView.findViewById(R.id.puzzle_game_img);

        // The image is set on every call, so a recycled cell never keeps the previous item's
        // picture.
        puzzle_img_game.setImageResource(listItem.getImg_Game());

        return convertView ;
    }
}
