/*
 * Routes every call on this module's ModuleMethod objects to the Screen1 code each one stands for,
 * using the method's integer selector as the switch key. Each arity from zero to four arguments
 * has a pair: matchN checks the arguments, stores them with the method in the CallContext and
 * returns 0, and applyN then runs the target for the same selector. The two switches in each pair
 * must list the same selectors. Targets are either static methods on Screen1 or its sibling frame
 * classes, or instance methods reached through the shared $main field. Failed argument casts
 * become WrongType errors that name the procedure and the argument position.
 */
package io.zaldatec.bimlind.bighot;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Handles selectors in applyN and matchN for arities zero through four. Any selector a switch does
 * not list goes to the ModuleBody implementation of the same method. Across these switches,
 * selector 12 is the only one handled under two arities (one and two arguments). Every other
 * selector appears in exactly one applyN/matchN pair.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * Every instance-method case dereferences this field. It must therefore be non-null before any
   * such selector is applied, while the cases that call static lambdas do not read it.
   */
  Screen1 $main;

  /**
   * Covers only the zero-argument form, so selectors used with arguments (for example 49, 91 or
   * 118) are absent here and fall to the default branch. Unlike apply1, apply2 and apply4, it
   * declares Throwable, so target exceptions pass straight out without going through rethrow$.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 25:
        return Screen1.lambda2();
      case 26:
        // $define returns nothing, so the case returns Values.empty to give the caller an object.
        // The other void targets in this class follow the same pattern.
        this.$main.$define();
        return Values.empty;
      case 27:
        return Screen1.lambda3();
      case 28:
        return Screen1.lambda4();
      case 29:
        return Screen1.lambda5();
      case 30:
        return Screen1.lambda6();
      case 31:
        return Screen1.lambda7();
      case 32:
        return Screen1.lambda8();
      case 33:
        return Screen1.lambda9();
      case 34:
        return Screen1.lambda10();
      case 35:
        return Screen1.lambda11();
      case 36:
        return Screen1.lambda12();
      case 37:
        return Screen1.lambda13();
      case 38:
        return Screen1.lambda14();
      case 39:
        return Screen1.lambda15();
      case 40:
        return Screen1.lambda16();
      case 41:
        return Screen1.lambda17();
      // Selector order does not follow lambda numbering: 42 maps to lambda19 and 43 maps to
      // lambda18. A selector cannot be derived from a lambda's number, so each pairing must be
      // kept exactly as listed.
      case 42:
        return Screen1.lambda19();
      case 43:
        return Screen1.lambda18();
      case 44:
        return Screen1.lambda20();
      case 45:
        return Screen1.lambda22();
      case 46:
        return Screen1.lambda21();
      case 47:
        return Screen1.lambda23();
      case 48:
        return Screen1.lambda24();
      case 51:
        return Screen1.lambda27();
      case 52:
        return Screen1.lambda30();
      case 53:
        return Screen1.lambda32();
      case 54:
        return Screen1.lambda31();
      case 57:
        return Screen1.lambda34();
      case 60:
        return Screen1.lambda37();
      case 63:
        return Screen1.lambda40();
      case 66:
        return Screen1.lambda43();
      case 69:
        return Screen1.lambda46();
      case 70:
        return Screen1.lambda48();
      case 71:
        return Screen1.lambda50();
      case 72:
        return Screen1.lambda49();
      case 75:
        return Screen1.lambda52();
      case 78:
        return Screen1.lambda55();
      case 79:
        return Screen1.lambda57();
      case 80:
        return Screen1.lambda59();
      case 81:
        return Screen1.lambda58();
      case 82:
        return Screen1.lambda60();
      case 83:
        return Screen1.lambda62();
      case 84:
        return Screen1.lambda61();
      case 85:
        return Screen1.lambda63();
      case 86:
        return Screen1.lambda65();
      case 87:
        return Screen1.lambda64();
      case 88:
        return Screen1.lambda66();
      case 89:
        // From here on, some selectors call instance methods on $main instead of static lambdas.
        // Their results are returned unchanged to the caller.
        return this.$main.Screen1$OnAppResume();
      case 90:
        return this.$main.Screen1$Initialize();
      case 92:
        return this.$main.Screen1$BackPressed();
      case 93:
        return Screen1.lambda67();
      case 94:
        return Screen1.lambda68();
      case 95:
        return Screen1.lambda69();
      case 96:
        return Screen1.lambda70();
      case 97:
        return Screen1.lambda71();
      case 98:
        return Screen1.lambda72();
      case 99:
        return Screen1.lambda73();
      case 100:
        return Screen1.lambda74();
      case 101:
        return Screen1.lambda75();
      case 102:
        return Screen1.lambda76();
      case 103:
        return Screen1.lambda77();
      case 104:
        return Screen1.lambda78();
      case 105:
        return Screen1.lambda79();
      case 106:
        return Screen1.lambda80();
      case 107:
        return Screen1.lambda81();
      case 108:
        return Screen1.lambda82();
      case 109:
        return this.$main.search_box$GotFocus();
      case 110:
        return Screen1.lambda83();
      case 111:
        return Screen1.lambda84();
      case 112:
        return this.$main.search_btn$Click();
      case 113:
        return Screen1.lambda85();
      case 114:
        return Screen1.lambda86();
      case 115:
        return this.$main.refresh_btn$Click();
      case 116:
        return Screen1.lambda87();
      case 117:
        return Screen1.lambda88();
      case 119:
        return Screen1.lambda89();
      case 120:
        return Screen1.lambda90();
      case 121:
        return Screen1.lambda91();
      case 122:
        return Screen1.lambda92();
      case 123:
        return Screen1.lambda93();
      case 124:
        return Screen1.lambda94();
      case 125:
        return Screen1.lambda95();
      case 126:
        return Screen1.lambda96();
      case 127:
        return Screen1.lambda97();
      case 128:
        return Screen1.lambda98();
      case 129:
        return Screen1.lambda99();
      case 130:
        return Screen1.lambda100();
      case 131:
        return Screen1.lambda101();
      case 132:
        return Screen1.lambda102();
      case 133:
        return Screen1.lambda103();
      case 134:
        return Screen1.lambda104();
      case 135:
        return Screen1.lambda105();
      case 136:
        return Screen1.lambda106();
      case 137:
        return Screen1.lambda107();
      case 138:
        return Screen1.lambda108();
      case 139:
        return Screen1.lambda109();
      case 140:
        return Screen1.lambda110();
      case 141:
        return Screen1.lambda111();
      case 142:
        return Screen1.lambda112();
      case 143:
        return Screen1.lambda113();
      case 144:
        return Screen1.lambda114();
      case 145:
        return Screen1.lambda115();
      case 146:
        return Screen1.lambda116();
      case 147:
        return Screen1.lambda117();
      case 148:
        return Screen1.lambda118();
      case 149:
        return Screen1.lambda119();
      case 150:
        return Screen1.lambda120();
      case 151:
        return Screen1.lambda121();
      case 152:
        return Screen1.lambda122();
      case 153:
        return Screen1.lambda123();
      case 154:
        return Screen1.lambda124();
      case 155:
        return Screen1.lambda125();
      case 156:
        return Screen1.lambda126();
      case 157:
        return Screen1.lambda127();
      case 158:
        return Screen1.lambda128();
      case 159:
        return Screen1.lambda129();
      case 160:
        return Screen1.lambda130();
      case 161:
        return Screen1.lambda131();
      case 162:
        return Screen1.lambda132();
      case 163:
        return Screen1.lambda133();
      case 164:
        return Screen1.lambda134();
      case 165:
        return Screen1.lambda135();
      case 166:
        return Screen1.lambda136();
      case 167:
        // These two selectors target static methods on Screen1$frame2 instead of Screen1, even
        // though they sit in the middle of the Screen1 lambda range.
        return Screen1$frame2.lambda137();
      case 168:
        return Screen1$frame2.lambda138();
      case 169:
        return this.$main.Lainya_btn$Click();
      case 170:
        return Screen1.lambda140();
      case 171:
        return Screen1.lambda141();
      case 172:
        return Screen1.lambda142();
      case 173:
        return Screen1.lambda143();
      case 174:
        return Screen1.lambda144();
      case 175:
        return Screen1.lambda145();
      case 176:
        return this.$main.message$Click();
      case 177:
        return Screen1.lambda146();
      case 178:
        return Screen1.lambda147();
      case 180:
        return Screen1.lambda149();
      case 181:
        return Screen1.lambda150();
      case 182:
        return Screen1.lambda151();
      case 183:
        return Screen1.lambda152();
      case 184:
        return Screen1.lambda153();
      case 185:
        return Screen1.lambda154();
      case 186:
        return Screen1.lambda155();
      case 187:
        return Screen1.lambda156();
      case 188:
        return Screen1.lambda157();
      case 189:
        return Screen1.lambda158();
      case 190:
        return Screen1.lambda159();
      case 191:
        return Screen1.lambda160();
      case 192:
        return Screen1.lambda161();
      case 193:
        return Screen1.lambda162();
      case 194:
        return Screen1.lambda163();
      case 195:
        return Screen1.lambda164();
      case 196:
        return Screen1.lambda165();
      case 197:
        return Screen1.lambda166();
      case 198:
        return Screen1.lambda167();
      case 199:
        return Screen1.lambda168();
      case 200:
        return Screen1.lambda169();
      case 201:
        return Screen1.lambda170();
      case 202:
        return Screen1.lambda171();
      case 203:
        return Screen1.lambda172();
      case 204:
        return this.$main.fav_btn$Click();
      case 205:
        return Screen1.lambda173();
      case 206:
        return Screen1.lambda174();
      case 207:
        return this.$main.share_btn$Click();
      case 208:
        return Screen1.lambda175();
      case 209:
        return Screen1.lambda176();
      case 210:
        return Screen1.lambda177();
      case 211:
        return Screen1.lambda178();
      case 213:
        return Screen1.lambda179();
      case 214:
        return Screen1.lambda180();
      case 215:
        return Screen1.lambda181();
      case 216:
        return Screen1.lambda182();
      case 217:
        return Screen1.lambda183();
      case 218:
        return Screen1.lambda184();
      case 219:
        return Screen1.lambda185();
      case 220:
        return Screen1.lambda186();
      case 221:
        return Screen1.lambda187();
      case 222:
        return Screen1.lambda188();
      case 223:
        return Screen1.lambda189();
      case 224:
        return Screen1.lambda190();
      case 225:
        return Screen1.lambda191();
      case 226:
        return Screen1.lambda192();
      case 227:
        return this.$main.Button1$Click();
      case 228:
        return Screen1.lambda193();
      case 229:
        return Screen1.lambda194();
      case 230:
        return Screen1.lambda195();
      case 231:
        return Screen1.lambda196();
      case 232:
        return Screen1.lambda197();
      case 233:
        return Screen1.lambda198();
      case 234:
        return Screen1.lambda199();
      case 235:
        return Screen1.lambda200();
      case 239:
        return this.$main.Network1$OnDisconnect();
      case 240:
        return Screen1.lambda201();
      case 241:
        return Screen1.lambda202();
      case 243:
        return Screen1.lambda203();
      case 244:
        return Screen1.lambda204();
      case 245:
        return this.$main.Clock2$Timer();
      case 246:
        return Screen1.lambda205();
      case 247:
        return Screen1.lambda206();
      case 248:
        return this.$main.Clock_screen$Timer();
      case 252:
        // Selectors 252 and 253 call static methods on Screen1$frame5.
        return Screen1$frame5.lambda208();
      case 253:
        return Screen1$frame5.lambda209();
      case 256:
        return Screen1.lambda212();
      case 257:
        return Screen1.lambda213();
      case 259:
        return Screen1.lambda214();
      case 260:
        return Screen1.lambda215();
      case 264:
        return Screen1.lambda216();
      case 265:
        return Screen1.lambda217();
      case 267:
        return Screen1.lambda218();
      case 268:
        return Screen1.lambda219();
      case 269:
        return Screen1.lambda220();
      case 270:
        return Screen1.lambda221();
      case 272:
        return this.$main.EXO_Player1$onFullScreen();
      case 273:
        return this.$main.EXO_Player1$onExitFullScreen();
      case 274:
        return this.$main.EXO_Player1$onVideo_Play();
      case 275:
        return this.$main.EXO_Player1$onVideo_Complete();
      case 276:
        return this.$main.EXO_Player1$onVideo_Loading();
      case 277:
        return this.$main.AdmobAd1$InterstitialAdLoaded();
      case 278:
        return this.$main.AdmobAd1$RewardedAdLoaded();
      case 279:
        return Screen1.lambda222();
      case 280:
        return Screen1.lambda223();
      case 281:
        return Screen1.lambda224();
      case 282:
        return Screen1.lambda225();
      case 283:
        return Screen1.lambda226();
      case 284:
        return Screen1.lambda227();
      case 288:
        return Screen1.lambda229();
      case 289:
        return Screen1.lambda230();
      case 290:
        return Screen1.lambda231();
      case 291:
        return Screen1.lambda232();
      case 292:
        return Screen1.lambda233();
      case 293:
        return Screen1.lambda234();
      case 294:
        return Screen1.lambda235();
      case 295:
        return Screen1.lambda236();
      case 296:
        return this.$main.FbInterstitial1$OnAdLoaded();
      // Gaps in the numbering, such as 49–50 or 91, are selectors handled under another arity.
      // Calling one of them with zero arguments therefore ends up here.
      default:
        return super.apply0(moduleMethod);
    }
  }

  /**
   * Must accept exactly the selectors apply0 handles. A selector listed here but missing from
   * apply0 would be accepted and then reach the ModuleBody fallback. One missing here would never
   * reach its apply0 case through the match path.
   */
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 51:
      case 52:
      case 53:
      case 54:
      case 57:
      case 60:
      case 63:
      case 66:
      case 69:
      case 70:
      case 71:
      case 72:
      case 75:
      case 78:
      case 79:
      case 80:
      case 81:
      case 82:
      case 83:
      case 84:
      case 85:
      case 86:
      case 87:
      case 88:
      case 89:
      case 90:
      case 92:
      case 93:
      case 94:
      case 95:
      case 96:
      case 97:
      case 98:
      case 99:
      case 100:
      case 101:
      case 102:
      case 103:
      case 104:
      case 105:
      case 106:
      case 107:
      case 108:
      case 109:
      case 110:
      case 111:
      case 112:
      case 113:
      case 114:
      case 115:
      case 116:
      case 117:
      case 119:
      case 120:
      case 121:
      case 122:
      case 123:
      case 124:
      case 125:
      case 126:
      case 127:
      case 128:
      case 129:
      case 130:
      case 131:
      case 132:
      case 133:
      case 134:
      case 135:
      case 136:
      case 137:
      case 138:
      case 139:
      case 140:
      case 141:
      case 142:
      case 143:
      case 144:
      case 145:
      case 146:
      case 147:
      case 148:
      case 149:
      case 150:
      case 151:
      case 152:
      case 153:
      case 154:
      case 155:
      case 156:
      case 157:
      case 158:
      case 159:
      case 160:
      case 161:
      case 162:
      case 163:
      case 164:
      case 165:
      case 166:
      case 167:
      case 168:
      case 169:
      case 170:
      case 171:
      case 172:
      case 173:
      case 174:
      case 175:
      case 176:
      case 177:
      case 178:
      case 180:
      case 181:
      case 182:
      case 183:
      case 184:
      case 185:
      case 186:
      case 187:
      case 188:
      case 189:
      case 190:
      case 191:
      case 192:
      case 193:
      case 194:
      case 195:
      case 196:
      case 197:
      case 198:
      case 199:
      case 200:
      case 201:
      case 202:
      case 203:
      case 204:
      case 205:
      case 206:
      case 207:
      case 208:
      case 209:
      case 210:
      case 211:
      case 213:
      case 214:
      case 215:
      case 216:
      case 217:
      case 218:
      case 219:
      case 220:
      case 221:
      case 222:
      case 223:
      case 224:
      case 225:
      case 226:
      case 227:
      case 228:
      case 229:
      case 230:
      case 231:
      case 232:
      case 233:
      case 234:
      case 235:
      case 239:
      case 240:
      case 241:
      case 243:
      case 244:
      case 245:
      case 246:
      case 247:
      case 248:
      case 252:
      case 253:
      case 256:
      case 257:
      case 259:
      case 260:
      case 264:
      case 265:
      case 267:
      case 268:
      case 269:
      case 270:
      case 272:
      case 273:
      case 274:
      case 275:
      case 276:
      case 277:
      case 278:
      case 279:
      case 280:
      case 281:
      case 282:
      case 283:
      case 284:
      case 288:
      case 289:
      case 290:
      case 291:
      case 292:
      case 293:
      case 294:
      case 295:
      case 296:
        // Zero-argument methods need no type checks, so every listed selector is accepted
        // unconditionally. Only the method and the argument count are recorded.
        callContext.proc = moduleMethod;
        // pc holds the number of arguments stored in the context. Each matchN sets it to its own
        // arity (0 here, 1 to 4 in the others), so the argument count travels with the stored
        // method.
        callContext.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, callContext);
    }
  }

  /**
   * One-argument dispatch. Because the method declares no checked exceptions, the whole switch
   * runs inside a catch-all that rethrows through rethrow$.
   */
  public Object apply1(ModuleMethod moduleMethod, Object obj) {
    try {
      switch (moduleMethod.selector) {
        case 9:
          // getSimpleName's result is returned unchanged. Void targets such as androidLogForm in
          // the next case return Values.empty instead.
          return this.$main.getSimpleName(obj);
        case 10:
          this.$main.androidLogForm(obj);
          return Values.empty;
        case 12: {
          Symbol symbol;
          try {
            // match1 already rejects non-Symbol arguments for this selector. This cast still
            // guards direct calls to apply1 that skip the match step.
            symbol = (Symbol) obj;
          } catch (ClassCastException e) {
            // WrongType records the procedure name and the argument position (1 here) along with
            // the offending value. The outer catch then rethrows it unchanged.
            throw new WrongType(e, "lookup-in-form-environment", 1, obj);
          }
          // One-argument form of selector 12. The two-argument form in apply2 calls the overload
          // that also takes a second value.
          return this.$main.lookupInFormEnvironment(symbol);
        }
        case 14: {
          Symbol symbol;
          try {
            symbol = (Symbol) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
          }
          // The primitive result is turned into one of the shared Boolean constants, so callers
          // can compare it by identity.
          return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 19:
          this.$main.addToFormDoAfterCreation(obj);
          return Values.empty;
        case 20:
          this.$main.sendError(obj);
          return Values.empty;
        case 21:
          // No cast is made here. match1 is what restricts this selector's argument to Screen1
          // instances.
          this.$main.processException(obj);
          return Values.empty;
        case 49:
          return Screen1.lambda25(obj);
        case 50:
          return Screen1.lambda28(obj);
        case 55:
          return Screen1.lambda33(obj);
        case 56:
          return Screen1.lambda35(obj);
        case 58:
          return Screen1.lambda36(obj);
        case 59:
          return Screen1.lambda38(obj);
        case 61:
          return Screen1.lambda39(obj);
        case 62:
          return Screen1.lambda41(obj);
        case 64:
          return Screen1.lambda42(obj);
        case 65:
          return Screen1.lambda44(obj);
        case 67:
          return Screen1.lambda45(obj);
        case 68:
          return Screen1.lambda47(obj);
        case 73:
          return Screen1.lambda51(obj);
        case 74:
          return Screen1.lambda53(obj);
        case 76:
          return Screen1.lambda54(obj);
        case 77:
          return Screen1.lambda56(obj);
        case 118:
          // Selectors 118, 212, 236 and 237 pass their single argument straight to instance
          // handlers on $main without checking its type.
          return this.$main.View_Pager1$PageSelected(obj);
        case 212:
          return this.$main.Switch1$Clicked(obj);
        case 236:
          return this.$main.TaifunTextbox1$AfterTextChanged(obj);
        case 237:
          return this.$main.TaifunTextbox1$EnterPressed(obj);
        default:
          return super.apply1(moduleMethod, obj);
      }
    } catch (Throwable undeclared$) {
      // Any throwable, checked or not, including the WrongType errors above, leaves this method as
      // the original object rather than being wrapped.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Accepts the same selectors as apply1, split into three groups by the type check each one needs
   * before the argument is stored.
   */
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 9:
      case 10:
      case 19:
      case 20:
      case 49:
      case 50:
      case 55:
      case 56:
      case 58:
      case 59:
      case 61:
      case 62:
      case 64:
      case 65:
      case 67:
      case 68:
      case 73:
      case 74:
      case 76:
      case 77:
      case 118:
      case 212:
      case 236:
      case 237:
        // These selectors take any value, including null, as their single argument.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 12:
      case 14:
        // Only Symbols are accepted for selectors 12 and 14. Any other value, or null, is rejected
        // before the context is touched.
        if (!(obj instanceof Symbol)) {
          // A nonzero result tells the caller the arguments were not accepted. Within this class
          // this value marks the first argument, and match4 returns -786430 and -786428 for the
          // second and fourth.
          return -786431;
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 21:
        // Selector 21 requires a Screen1 instance, so processException in apply1 only receives
        // such an object when called through the match path.
        if (!(obj instanceof Screen1)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      default:
        return super.match1(moduleMethod, obj, callContext);
    }
  }

  /**
   * Two-argument dispatch. Selectors 11, 12 and 15 need a Symbol first argument, and the second
   * argument is passed through untouched.
   */
  public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) {
    try {
      switch (moduleMethod.selector) {
        case 11: {
          Symbol symbol;
          try {
            symbol = (Symbol) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, obj);
          }
          // The add-to-environment targets return nothing, so the case answers Values.empty, while
          // lookup and handler selectors return their target's result.
          this.$main.addToFormEnvironment(symbol, obj2);
          return Values.empty;
        }
        case 12: {
          Symbol symbol;
          try {
            symbol = (Symbol) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, obj);
          }
          // Two-argument form of selector 12. It passes obj2 as the second parameter of
          // lookupInFormEnvironment.
          return this.$main.lookupInFormEnvironment(symbol, obj2);
        }
        case 15: {
          Symbol symbol;
          try {
            symbol = (Symbol) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, obj);
          }
          this.$main.addToGlobalVarEnvironment(symbol, obj2);
          return Values.empty;
        }
        case 16:
          // addToEvents and addToGlobalVars take both arguments with no type checks, here and in
          // match2.
          this.$main.addToEvents(obj, obj2);
          return Values.empty;
        case 18:
          this.$main.addToGlobalVars(obj, obj2);
          return Values.empty;
        case 24:
          // lookupHandler's result is returned as is. Selectors 179 and 242 likewise return what
          // their $main event handler produces.
          return this.$main.lookupHandler(obj, obj2);
        case 179:
          return this.$main.Bottom_Navigation1$ItemSelected(obj, obj2);
        case 242:
          return this.$main.Notifier_choose$GotCustomChooseDialog(obj, obj2);
        default:
          return super.apply2(moduleMethod, obj, obj2);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Accepts the same selectors as apply2. Only the Symbol-keyed environment selectors check the
   * first argument.
   */
  public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 11:
      case 12:
      case 15:
        // The second argument is not checked for these selectors, so any value, including null, is
        // stored.
        if (!(obj instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 16:
      case 18:
      case 24:
      case 179:
      case 242:
        // The remaining two-argument selectors accept any pair of values.
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default:
        return super.match2(moduleMethod, obj, obj2, callContext);
    }
  }

  /**
   * Four-argument dispatch. Selectors 22 and 23 cast each argument to a specific type, and the
   * rest hand all four objects to their target untouched.
   */
  public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) {
    try {
      switch (moduleMethod.selector) {
        case 17:
          // addToComponents is void, so the case returns Values.empty.
          this.$main.addToComponents(obj, obj2, obj3, obj4);
          return Values.empty;
        case 22: {
          Component component;
          try {
            // Arguments are cast in order, so the first bad one determines the position reported.
            // For example, a valid Component with a non-String second value fails at position 2
            // before obj3 is examined.
            component = (Component) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, obj);
          }
          String componentName;
          try {
            componentName = (String) obj2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, obj2);
          }
          String eventName;
          try {
            eventName = (String) obj3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, obj3);
          }
          Object[] args;
          try {
            args = (Object[]) obj4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, obj4);
          }
          // The boolean result becomes a shared Boolean constant, matching the identity test
          // applied to flags such as obj3 in the next case.
          return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 23: {
          Component component;
          try {
            component = (Component) obj;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, obj);
          }
          String eventName;
          try {
            eventName = (String) obj2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
          }
          // The test is by reference, so null also counts as true. Only the shared Boolean.FALSE
          // constant gives false; for example, obj3 equal to 0 or "no" still passes true.
          boolean notAlreadyHandled = obj3 != Boolean.FALSE;
          Object[] args;
          try {
            args = (Object[]) obj4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
          }
          // Position 3 is never reported for this selector, because the flag is converted rather
          // than cast.
          this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          return Values.empty;
        }
        case 91:
          // The four-argument handlers on $main, such as ErrorOccurred and the GotText selectors,
          // receive their arguments unchecked and their results are returned directly.
          return this.$main.Screen1$ErrorOccurred(obj, obj2, obj3, obj4);
        case 238:
          return this.$main.parsing$GotText(obj, obj2, obj3, obj4);
        case 249:
          return this.$main.get_list$GotText(obj, obj2, obj3, obj4);
        case 250:
          return this.$main.get_data$GotText(obj, obj2, obj3, obj4);
        case 251:
          return this.$main.length_list$GotText(obj, obj2, obj3, obj4);
        case 254:
          return this.$main.data_search$GotText(obj, obj2, obj3, obj4);
        case 255:
          return this.$main.get_message$GotText(obj, obj2, obj3, obj4);
        case 262:
          return this.$main.url_video$GotText(obj, obj2, obj3, obj4);
        case 263:
          return this.$main.length_tag$GotText(obj, obj2, obj3, obj4);
        case 286:
          return this.$main.new_list$GotText(obj, obj2, obj3, obj4);
        case 287:
          return this.$main.access_token$GotText(obj, obj2, obj3, obj4);
        default:
          return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
      }
    } catch (Throwable undeclared$) {
      // As in apply1 and apply2, the original throwable is rethrown without wrapping.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Accepts the same selectors as apply4. Selectors 22 and 23 test their arguments one at a time,
   * and the rest take any four values.
   */
  public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 17:
      case 91:
      case 238:
      case 249:
      case 250:
      case 251:
      case 254:
      case 255:
      case 262:
      case 263:
      case 286:
      case 287:
        // These selectors store all four arguments without checking them, so nulls are allowed.
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.value3 = obj3;
        callContext.value4 = obj4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 22:
        // Checks run in argument order, and the first failure decides the result. For obj a
        // Component, obj2 "x" and obj3 an Integer, the third check returns -786429 after value1
        // and value2 have already been written.
        if (!(obj instanceof Component)) {
          return -786431;
        }
        // Each argument is stored as soon as it passes. A later rejection therefore leaves earlier
        // value slots written, but proc and pc are not set.
        callContext.value1 = obj;
        if (!(obj2 instanceof String)) {
          // The result here is one greater than for the first argument, and it grows by one per
          // position: -786429 for the third and -786428 for the fourth.
          return -786430;
        }
        callContext.value2 = obj2;
        if (!(obj3 instanceof String)) {
          return -786429;
        }
        callContext.value3 = obj3;
        if (!(obj4 instanceof Object[])) {
          return -786428;
        }
        callContext.value4 = obj4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 23:
        if (!(obj instanceof Component)) {
          return -786431;
        }
        callContext.value1 = obj;
        if (!(obj2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = obj2;
        // The flag may be any object, since apply4 takes anything but FALSE as true.
        callContext.value3 = obj3;
        // Selector 23 skips the third-position check, so it can return -786431, -786430 or -786428
        // but never -786429.
        if (!(obj4 instanceof Object[])) {
          return -786428;
        }
        callContext.value4 = obj4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      default:
        return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
    }
  }

  /**
   * Three-argument entry point. Like apply0, it declares Throwable directly instead of wrapping
   * through rethrow$.
   */
  public Object apply3(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3) throws Throwable {
    switch (moduleMethod.selector) {
      case 258:
        // All five AfterClicked handlers take three values with no type checks and return their
        // result directly.
        return this.$main.GridCardView1$AfterClicked(obj, obj2, obj3);
      case 261:
        return this.$main.GridCardView2$AfterClicked(obj, obj2, obj3);
      case 266:
        return this.$main.GridCardView3$AfterClicked(obj, obj2, obj3);
      case 271:
        return this.$main.GridCardView4$AfterClicked(obj, obj2, obj3);
      case 285:
        return this.$main.GridCardView5$AfterClicked(obj, obj2, obj3);
      default:
        return super.apply3(moduleMethod, obj, obj2, obj3);
    }
  }

  /**
   * Accepts exactly the five selectors apply3 handles, storing all three arguments unchecked and
   * recording an argument count of 3.
   */
  public int match3(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 258:
      case 261:
      case 266:
      case 271:
      case 285:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.value3 = obj3;
        callContext.proc = moduleMethod;
        callContext.pc = 3;
        return 0;
      default:
        return super.match3(moduleMethod, obj, obj2, obj3, callContext);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased, so it does no check at run time and the original throwable
    // propagates as is. The declared return type only lets callers write throw rethrow$(...) as a
    // complete statement, since the method itself never returns.
    throw (T) thrown;
  }
}
