/*
 * Holds the data for one game item as plain fields: a main image id in Img_Game, several small
 * image ids, two sound ids, three further int ids and up to five answer strings. Each constructor
 * fills only the group of fields one kind of item needs. Every field a constructor skips keeps
 * Java's default of 0 for ints or null for strings. Getters and setters read or replace one field
 * each with no checks, so the object is mutable and callers must know which fields their
 * constructor set. GameMathAdapter reads Img_Game to pick each grid cell's image.
 */
package altator.coding.funmathwithkinan;

public class GameDataClass {
    /**
     * GameMathAdapter passes this to ImageView.setImageResource, so any item shown in that grid
     * needs a valid drawable id here; HomeActivity fills it with R.drawable values.
     */
    private int Img_Game;
    private int Img_small1,Img_small2,Img_small3,Img_small4;
    private int Img_small;
    private int sound1;
    private int sound2;
    /**
     * Single answer string; it is null unless a constructor that takes it or setCorrect_answer has
     * set it.
     */
    private String correct_answer;

    private int imgapp1,apple,imgapp2;
    /**
     * Four extra answer strings that only the ten-argument constructor with interleaved answers
     * and images sets; every other constructor leaves them null.
     */
    private String correct_answer1,correct_answer2,correct_answer3,correct_answer4;

    /**
     * Sets only Img_Game. HomeActivity builds every grid entry this way, so all other fields stay
     * 0 or null there.
     */
    public GameDataClass(int img_Game) {
        Img_Game = img_Game;
    }

    /**
     * Four ints in the order main image, small image, first sound, second sound; the three-int
     * form further down stops after the first sound.
     */
    public GameDataClass(int img_Game, int img_small, int sound1, int sound2) {
        Img_Game = img_Game;
        Img_small = img_small;
        this.sound1 = sound1;
        this.sound2 = sound2;
    }

    /**
     * Answers and images are interleaved, so argument order matters: with (g, "a", s0, "b", s1,
     * "c", s2, "d", s3, "e") correct_answer is "a", Img_small3 is s3 and correct_answer4 is "e".
     * The last answer has no image after it, so Img_small4 stays 0.
     */
    public GameDataClass(int img_Game, String correct_answer, int img_small, String correct_answer1, int img_small1, String correct_answer2, int img_small2, String correct_answer3, int img_small3, String correct_answer4) {
        Img_Game = img_Game;
        Img_small = img_small;
        Img_small1 = img_small1;
        Img_small2 = img_small2;
        Img_small3 = img_small3;
        this.correct_answer = correct_answer;
        this.correct_answer1 = correct_answer1;
        this.correct_answer2 = correct_answer2;
        this.correct_answer3 = correct_answer3;
        this.correct_answer4 = correct_answer4;
    }

    /**
     * Skips Img_small, so the three images go into Img_small1 to Img_small3 and Img_small stays 0.
     */
    public GameDataClass(int img_Game, int img_small1,int img_small2, int img_small3, String correct_answer) {
        Img_Game = img_Game;
        Img_small1 = img_small1;
        Img_small2 = img_small2;
        Img_small3 = img_small3;
        this.correct_answer = correct_answer;
    }

    /**
     * The trailing String tells this apart from the three-int constructor; with (g, s, "5") the
     * second int becomes sound1, not Img_small.
     */
    public GameDataClass(int img_Game, int sound1, String correct_answer) {
        Img_Game = img_Game;
        this.sound1 = sound1;
        this.correct_answer = correct_answer;
    }

    /**
     * Shares its first six ints with the nine-int constructor; the trailing String selects this
     * one, which sets imgapp1 but leaves apple and imgapp2 at 0.
     */
    public GameDataClass(int img_Game, int img_small, int img_small1, int img_small2, int img_small3, int img_small4, int imgapp1, String correct_answer) {
        Img_Game = img_Game;
        Img_small = img_small;
        Img_small1 = img_small1;
        Img_small2 = img_small2;
        Img_small3 = img_small3;
        Img_small4 = img_small4;
        this.imgapp1 = imgapp1;
        this.correct_answer = correct_answer;
    }

    /**
     * Here correct_answer sits before the three trailing ints, while the twelve-argument form
     * takes it last, so each call must follow its own signature's order.
     */
    public GameDataClass(int img_Game, int img_small, int img_small1, int img_small2, int img_small3, int img_small4, String correct_answer,int imgapp1,int apple,int imgapp2) {
        Img_Game = img_Game;
        Img_small = img_small;
        Img_small1 = img_small1;
        Img_small2 = img_small2;
        Img_small3 = img_small3;
        Img_small4 = img_small4;
        this.correct_answer = correct_answer;
        this.imgapp1 = imgapp1;
        this.apple = apple;
        this.imgapp2 = imgapp2;
    }

    /**
     * Sets every field except the four numbered answers: all images, both sounds, the three extra
     * ids and correct_answer last.
     */
    public GameDataClass(int img_Game, int img_small, int img_small1, int img_small2, int img_small3, int img_small4,int sound1,int sound2,int imgapp1,int apple,int imgapp2, String correct_answer) {
        Img_Game = img_Game;
        Img_small = img_small;
        Img_small1 = img_small1;
        Img_small2 = img_small2;
        Img_small3 = img_small3;
        Img_small4 = img_small4;
        this.sound1 = sound1;
        this.sound2 = sound2;
        this.imgapp1 = imgapp1;
        this.apple = apple;
        this.imgapp2 = imgapp2;
        this.correct_answer = correct_answer;
    }

    /**
     * All nine ints and no answer, so correct_answer stays null.
     */
    public GameDataClass(int img_Game, int img_small, int img_small1, int img_small2, int img_small3,int img_small4, int imgapp1,int apple,int imgapp2) {
        Img_Game = img_Game;
        Img_small = img_small;
        Img_small1 = img_small1;
        Img_small2 = img_small2;
        Img_small3 = img_small3;
        Img_small4 = img_small4;
        this.imgapp1 = imgapp1;
        this.apple = apple;
        this.imgapp2 = imgapp2;
    }

    /**
     * Reads its three ints as main image, small image and sound1; sound2 stays 0.
     */
    public GameDataClass(int img_Game, int img_small, int sound1) {
        Img_Game = img_Game;
        Img_small = img_small;
        this.sound1 = sound1;
    }

    public int getImgapp1() {
        return imgapp1;
    }

    public void setImgapp1(int imgapp1) {
        this.imgapp1 = imgapp1;
    }

    public int getApple() {
        return apple;
    }

    public void setApple(int apple) {
        this.apple = apple;
    }

    public int getImgapp2() {
        return imgapp2;
    }

    public void setImgapp2(int imgapp2) {
        this.imgapp2 = imgapp2;
    }

    public int getImg_small1() {
        return Img_small1;
    }

    public void setImg_small1(int img_small1) {
        Img_small1 = img_small1;
    }

    public int getImg_small2() {
        return Img_small2;
    }

    public void setImg_small2(int img_small2) {
        Img_small2 = img_small2;
    }

    public int getImg_small3() {
        return Img_small3;
    }

    public void setImg_small3(int img_small3) {
        Img_small3 = img_small3;
    }

    public int getImg_small4() {
        return Img_small4;
    }

    public void setImg_small4(int img_small4) {
        Img_small4 = img_small4;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public void setCorrect_answer(String correct_answer) {
        this.correct_answer = correct_answer;
    }

    public int getImg_small() {
        return Img_small;
    }

    public void setImg_small(int img_small) {
        Img_small = img_small;
    }

    public int getSound1() {
        return sound1;
    }

    public void setSound1(int sound1) {
        this.sound1 = sound1;
    }

    public int getSound2() {
        return sound2;
    }

    public void setSound2(int sound2) {
        this.sound2 = sound2;
    }

    public int getImg_Game() {
        return Img_Game;
    }

    public void setImg_Game(int img_Game) {
        Img_Game = img_Game;
    }

    public String getCorrect_answer1() {
        return correct_answer1;
    }

    public void setCorrect_answer1(String correct_answer1) {
        this.correct_answer1 = correct_answer1;
    }

    public String getCorrect_answer2() {
        return correct_answer2;
    }

    public void setCorrect_answer2(String correct_answer2) {
        this.correct_answer2 = correct_answer2;
    }

    public String getCorrect_answer3() {
        return correct_answer3;
    }

    public void setCorrect_answer3(String correct_answer3) {
        this.correct_answer3 = correct_answer3;
    }

    public String getCorrect_answer4() {
        return correct_answer4;
    }

    public void setCorrect_answer4(String correct_answer4) {
        this.correct_answer4 = correct_answer4;
    }
}
