package com.galtano.monstermatch;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

                                         //Main game view class
public class GameView extends View  {


    /**
     * Paint for the small labels on the upper row, drawn at 7% of the view height.
     */
    Paint txtPaint2;
    /**
     * Paint for the values on the lower row, drawn at 11% of the view height.
     */
    Paint txtPaint;


    /**
     * Sets the left margin: labels start at half a cell width, and the left value column is
     * centred on half of (candyWidth + 90 * density).
     */
    int candyWidth;

    /**
     * In mode 1 this is the number shown under "Target:". In mode 2 it only picks the offset for
     * the ice counter, which is drawn only when target is 1000, 2000 or 3000.
     */
    int target;

    int numOfCoins; //for coins level

    int collectedCoins;//for coins

    int moves;

    /**
     * Picks the status line that drawTexts draws: 10, 1, 2, 3, 4 or 5. Any other value draws
     * nothing.
     */
    int mode;


    int score;

    int numOfJellys;  //for jelly level

    int collectedJellys;


    int Highscore;//for Flat Mode




    // Draws the labels and values of the status line for the current game mode.
    public void drawTexts(Canvas canvas){

        // Every branch uses one layout: labels on the upper row, values on the lower row, each row
        // placed as a fraction of the measured height. With a height of 1920 the labels sit at y
        // 134.4 and the values at y 211.2.
        if(mode==10) {


            //Labels for flat level...



            canvas.drawText("Highest:", (float) (0.5 * candyWidth),(float)(0.07*this.getMeasuredHeight()), txtPaint2);

            // "Moves:" starts 33 * density left of the view's centre, so it sits over the moves
            // count, which is centred below it.
            canvas.drawText("Moves:", (float)(0.5*(this.getMeasuredWidth()-66*getDensity())),(float)(0.07*this.getMeasuredHeight()), txtPaint2);
            canvas.drawText("Score:", (float)(this.getMeasuredWidth()-90*getDensity()),(float)(0.07*this.getMeasuredHeight()), txtPaint2);



            // The value is shifted left by digits * step * density / 2, and the step gets smaller
            // as the digit count grows. Negative values fall into this first band. With density 2
            // and candyWidth 100 the column centre is 140: 7 is drawn at 140 - 30 = 110, and 4200
            // at 140 - 4 * 16 = 76.
            if (Highscore < 10) {

                canvas.drawText(String.valueOf(Highscore), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(Highscore).length() * 30 * getDensity() * 0.5)), (float)( 0.11 * (this.getMeasuredHeight())), txtPaint);

            } else if (Highscore >= 10 && Highscore < 100) {

                canvas.drawText(String.valueOf(Highscore), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(Highscore).length() * 20 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())) , txtPaint);
            }


           else if (Highscore >= 100 && Highscore < 1000) {


                canvas.drawText(String.valueOf(Highscore), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(Highscore).length() * 17 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }

            else if (Highscore >= 1000 && Highscore < 10000) {

                canvas.drawText(String.valueOf(Highscore), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(Highscore).length() * 16 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }
            else if (Highscore >= 10000) {

                canvas.drawText(String.valueOf(Highscore), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(Highscore).length() * 15 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }

            // Centred on the view width. With width 1080, density 2 and 25 moves, x is 0.5 * (1080
            // - 2 * 9 * 2) = 522.
            canvas.drawText(String.valueOf(moves), (float) (0.5 * (this.getMeasuredWidth() - (String.valueOf(moves).length() * 9 * getDensity()))), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);

            // The score starts to the right of the "Score:" label's start by digits * step *
            // density / 2, and the step gets smaller as the digit count grows. With density 2: 5
            // gives +45, 250 gives +27, 12345 gives +5. Longer scores therefore begin closer to
            // the label's left edge.
            if (score < 10) {

                canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 45 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);

            } else if (score >= 10 && score<100) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 20 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }

            else if (score >= 100 && score<1000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 9 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }
            else if (score >= 1000 && score<10000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 4 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }
            else if (score >= 10000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 1 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }



        }//end if...


        else if(mode==1) {


           //Labels for score and moves level

            canvas.drawText("Target:", (float)(0.5 * candyWidth), (float)(0.07*this.getMeasuredHeight()), txtPaint2);

            canvas.drawText("Moves:", (float)(0.5*(this.getMeasuredWidth()-66*getDensity())),(float)(0.07*this.getMeasuredHeight()), txtPaint2);
            canvas.drawText("Score:", (float)(this.getMeasuredWidth()-90*getDensity()), (float)(0.07*this.getMeasuredHeight()), txtPaint2);




            // Uses the same digit bands and steps as the Highscore column in mode 10, so the two
            // columns line up for equal digit counts.
            if (target < 10) {


                canvas.drawText(String.valueOf(target), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 30 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);


            } else if (target >= 10 && target < 100) {

                canvas.drawText(String.valueOf(target), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 20 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }


            else if (target >= 100 && target < 1000) {


                canvas.drawText(String.valueOf(target), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 17 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }

            else if (target >= 1000 && target < 10000) {

                canvas.drawText(String.valueOf(target), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 16 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }
            else if (target >= 10000) {

                canvas.drawText(String.valueOf(target), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 15 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }



            canvas.drawText(String.valueOf(moves), (float) (0.5 * (this.getMeasuredWidth() - (String.valueOf(moves).length() * 9 * getDensity()))), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);


            // Same score bands and steps as mode 10.
            if (score < 10) {

                canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 45 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);

            } else if (score >= 10 && score<100) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 20 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }

            else if (score >= 100 && score<1000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 9 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }

            else if (score >= 1000 && score<10000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 4 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }
            else if (score >= 10000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 1 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }



        }


        else if(mode==2) {


        //label for Jelly towers level


            canvas.drawText("  Ice :", (float)(0.5 * candyWidth), (float)(0.07*this.getMeasuredHeight()), txtPaint2);

            canvas.drawText("Moves:", (float)(0.5*(this.getMeasuredWidth()-66*getDensity())),(float)(0.07*this.getMeasuredHeight()), txtPaint2);

            canvas.drawText("Score:", (float)(this.getMeasuredWidth()-90*getDensity()), (float)(0.07*this.getMeasuredHeight()), txtPaint2);






           // This writes the field itself. Once 10 or more jellies are collected, target stays
           // 3000 on later frames and for any other code that reads it.
           if(collectedJellys >=10)
           {
               target=3000;

           }


            // The offset uses the digit count of target, which is 4 for all three values, so only
            // the step (16, 18 or 22) moves the counter. With density 2 it sits 64, 72 or 88
            // pixels left of the column centre.
            if (target == 1000) {

                canvas.drawText(String.valueOf(collectedJellys)+ "/" + String.valueOf(numOfJellys), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 16 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);


            } else if (target == 2000) {

                canvas.drawText(String.valueOf(collectedJellys)+ "/" + String.valueOf(numOfJellys), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 18 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }

            else if (target == 3000) {

                canvas.drawText(String.valueOf(collectedJellys)+ "/" + String.valueOf(numOfJellys), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 22 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }




            canvas.drawText(String.valueOf(moves), (float) (0.5 * (this.getMeasuredWidth() - (String.valueOf(moves).length() * 9 * getDensity()))), (float)(0.11*this.getMeasuredHeight()), txtPaint);


            if (score < 10) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90*getDensity()) + (String.valueOf(score).length() * 45 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);

            } else if (score >= 10 && score<100) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90*getDensity()) + (String.valueOf(score).length() * 20 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }

            else if (score >= 100 && score<1000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90*getDensity()) + (String.valueOf(score).length() * 9 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }

            else if (score >= 1000 && score<10000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90*getDensity()) + (String.valueOf(score).length() * 4 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }
            else if (score >= 10000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90*getDensity()) + (String.valueOf(score).length() * 1 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }


        }

         else if (mode==3) {



            // label for coin level

            canvas.drawText("Coins:", (float)(0.5 * candyWidth), (float)(0.07*this.getMeasuredHeight()), txtPaint2);

            canvas.drawText("Moves:", (float)(0.5*(this.getMeasuredWidth()-66*getDensity())), (float)(0.07*this.getMeasuredHeight()), txtPaint2);

            canvas.drawText("Score:", (float)(this.getMeasuredWidth()-90*getDensity()), (float)(0.07*this.getMeasuredHeight()), txtPaint2);



            // Drawn as collected/total, for example "3/12", at the same left column used by the
            // other modes.
            canvas.drawText(String.valueOf(collectedCoins)+ "/" + String.valueOf(numOfCoins), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 16 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);



             canvas.drawText(String.valueOf(moves), (float) (0.5 * (this.getMeasuredWidth() - (String.valueOf(moves).length() * 9 * getDensity()))), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);

             if (score < 10) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 45 * getDensity() * 0.5)), (float)( 0.11* this.getMeasuredHeight()), txtPaint);

             } else if (score >= 10 && score < 100) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 20 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 100 && score < 1000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 9 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 1000 && score < 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 4 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 1 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             }


            canvas.drawText(String.valueOf(moves), (float) (0.5 * (this.getMeasuredWidth() - (String.valueOf(moves).length() * 9 * getDensity()))), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);

             if (score < 10) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 45 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);

             } else if (score >= 10 && score < 100) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 20 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 100 && score < 1000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 9 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 1000 && score < 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 4 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 1 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             }


         }


         else if(mode==4) {


             //label for SS level

             canvas.drawText("Moves:", (float)(0.5*(this.getMeasuredWidth()-66*getDensity())),(float)(0.07*this.getMeasuredHeight()), txtPaint2);
             canvas.drawText("Score:", (float)(this.getMeasuredWidth()-90*getDensity()), (float)(0.07*this.getMeasuredHeight()), txtPaint2);


             canvas.drawText(String.valueOf(moves), (float) (0.5 * (this.getMeasuredWidth() - (String.valueOf(moves).length() * 9 * getDensity()))), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);


             // Fills the left column, since this mode has no left label of its own. It is drawn
             // after moves and before score.
             drawElementsTexts(canvas);


             if (score < 10) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 45 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);

             } else if (score >= 10 && score < 100) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 20 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 100 && score < 1000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 9 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 1000 && score < 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 4 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 1 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             }


         }


         else if(mode==5) {

             canvas.drawText("Moves:", (float) (0.5 * (this.getMeasuredWidth() - 66 * getDensity())), (float) (0.07 * this.getMeasuredHeight()), txtPaint2);

             canvas.drawText("Score:", (float) (this.getMeasuredWidth() - 90 * getDensity()), (float) (0.07 * this.getMeasuredHeight()), txtPaint2);


             canvas.drawText(String.valueOf(moves), (float) (0.5 * (this.getMeasuredWidth() - (String.valueOf(moves).length() * 9 * getDensity()))), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);

             // Fills the left column as in mode 4, drawn between moves and score.
             drawElementsTexts(canvas);

             if (score < 10) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 45 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);

             } else if (score >= 10 && score < 100) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 20 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 100 && score < 1000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 9 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 1000 && score < 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 4 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 1 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             }


         }








    }//Draw Texts ends

}
