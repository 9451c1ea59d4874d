/*
 * Holds final references to the keys of the keyboard layout: ten digit Buttons, twenty-six letter
 * Buttons, a clear Button, a space Button and an ImageButton for delete. It also gives the usual
 * ViewDataBinding inflate and bind entry points. Each non-deprecated overload calls
 * DataBindingUtil.getDefaultComponent and then forwards to a deprecated overload with a null
 * component. Only the deprecated overloads name R.layout.keyboard. A concrete subclass passes in
 * all thirty-nine views through the protected constructor, in a fixed positional order.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;

public abstract class KeyboardBinding extends ViewDataBinding {

  @NonNull
  public final Button button0;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button buttonA;

  @NonNull
  public final Button buttonB;

  @NonNull
  public final Button buttonC;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonD;

  /**
   * Delete is an ImageButton, unlike the other keys, so code that treats every key as a Button
   * must handle it on its own.
   */
  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final Button buttonE;

  @NonNull
  public final Button buttonF;

  @NonNull
  public final Button buttonG;

  @NonNull
  public final Button buttonH;

  @NonNull
  public final Button buttonI;

  @NonNull
  public final Button buttonJ;

  @NonNull
  public final Button buttonK;

  @NonNull
  public final Button buttonL;

  @NonNull
  public final Button buttonM;

  @NonNull
  public final Button buttonN;

  @NonNull
  public final Button buttonO;

  @NonNull
  public final Button buttonP;

  @NonNull
  public final Button buttonQ;

  @NonNull
  public final Button buttonR;

  @NonNull
  public final Button buttonS;

  @NonNull
  public final Button buttonT;

  @NonNull
  public final Button buttonU;

  @NonNull
  public final Button buttonV;

  @NonNull
  public final Button buttonW;

  @NonNull
  public final Button buttonX;

  @NonNull
  public final Button buttonY;

  @NonNull
  public final Button buttonZ;

  @NonNull
  public final Button spaceButton;

  /**
   * The parameters follow alphabetical field order, so buttonClear comes between buttonC and
   * buttonD and buttonDelete between buttonD and buttonE; a subclass that passes views in key
   * order instead would hand the wrong view to those fields or fail to compile at the ImageButton
   * position.
   */
  protected KeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button0, Button button1, Button button2, Button button3, Button button4,
      Button button5, Button button6, Button button7, Button button8, Button button9,
      Button buttonA, Button buttonB, Button buttonC, Button buttonClear, Button buttonD,
      ImageButton buttonDelete, Button buttonE, Button buttonF, Button buttonG, Button buttonH,
      Button buttonI, Button buttonJ, Button buttonK, Button buttonL, Button buttonM, Button buttonN,
       Button buttonO, Button buttonP, Button buttonQ, Button buttonR, Button buttonS,
      Button buttonT, Button buttonU, Button buttonV, Button buttonW, Button buttonX, Button buttonY,
      Button buttonZ, Button spaceButton) {
    // _localFieldCount goes to ViewDataBinding unchanged; the assignments below are the only
    // writes to these final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.buttonC = buttonC;
    this.buttonClear = buttonClear;
    this.buttonD = buttonD;
    this.buttonDelete = buttonDelete;
    this.buttonE = buttonE;
    this.buttonF = buttonF;
    this.buttonG = buttonG;
    this.buttonH = buttonH;
    this.buttonI = buttonI;
    this.buttonJ = buttonJ;
    this.buttonK = buttonK;
    this.buttonL = buttonL;
    this.buttonM = buttonM;
    this.buttonN = buttonN;
    this.buttonO = buttonO;
    this.buttonP = buttonP;
    this.buttonQ = buttonQ;
    this.buttonR = buttonR;
    this.buttonS = buttonS;
    this.buttonT = buttonT;
    this.buttonU = buttonU;
    this.buttonV = buttonV;
    this.buttonW = buttonW;
    this.buttonX = buttonX;
    this.buttonY = buttonY;
    this.buttonZ = buttonZ;
    this.spaceButton = spaceButton;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload passes a null component after the DataBindingUtil call.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.keyboard into root, attaching it only when attachToRoot is true; the cast
    // relies on that layout mapping to a KeyboardBinding subclass.
    return ((KeyboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.keyboard, root, attachToRoot, component));
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the keyboard root stays detached and gets no layout params
    // from a container.
    return ((KeyboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.keyboard, null, false, component));
  }

  public static KeyboardBinding bind(@NonNull View view) {
    // Same as bind(view, null), run after the DataBindingUtil call.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static KeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view using the keyboard layout id; a view from
    // another layout makes the cast fail.
    return (KeyboardBinding)bind(component, view, R.layout.keyboard);
  }
}
