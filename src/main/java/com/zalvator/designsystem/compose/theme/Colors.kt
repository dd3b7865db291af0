/*
 * Holds the app's color palette as fixed Compose Color constants in one object, in two layers:
 * foundation ramps (a hue plus a step number, plus translucent black and white) and semantic
 * tokens named by role. Each semantic token repeats a hex literal equal to some foundation value
 * instead of referring to that foundation property. The two layers therefore share no state, and
 * editing a foundation step changes no semantic token; each copy has to be edited by hand. No
 * order of calls matters, since every member is an independent, read-only val.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Every member is a read-only val of an object, so each Color is created once, when the object is
 * first used, and all callers share the same values.
 */
object Colors {
    /**
     * Compose reads each literal as 0xAARRGGBB, with alpha in the top byte, so 0xFF means fully
     * opaque and the rest is red, green and blue. In this ramp and every other hue ramp, step 100
     * is near white and step 1400 is near black: here 0xF6F7FC at 100 and 0x0C0E2A at 1400.
     */
    val foundationZalvaTorBlue100: Color = Color(0xFFF6F7FC)
    val foundationZalvaTorBlue200: Color = Color(0xFFE9EAF9)
    val foundationZalvaTorBlue300: Color = Color(0xFFCDCFF0)
    val foundationZalvaTorBlue400: Color = Color(0xFFB1B3E8)
    val foundationZalvaTorBlue500: Color = Color(0xFF9497E0)
    val foundationZalvaTorBlue600: Color = Color(0xFF797DD8)
    val foundationZalvaTorBlue700: Color = Color(0xFF5E63D0)
    val foundationZalvaTorBlue800: Color = Color(0xFF464CC9)
    val foundationZalvaTorBlue900: Color = Color(0xFF353AB4)
    val foundationZalvaTorBlue1000: Color = Color(0xFF2E339F)
    val foundationZalvaTorBlue1100: Color = Color(0xFF252A80)
    val foundationZalvaTorBlue1200: Color = Color(0xFF1D2064)
    val foundationZalvaTorBlue1300: Color = Color(0xFF151747)
    val foundationZalvaTorBlue1400: Color = Color(0xFF0C0E2A)
    /**
     * Grayscale is the only ramp with steps below 100. Step 50 is pure white and 75 sits between
     * it and 100, giving sixteen steps instead of fourteen. The neutral, disabled and support gray
     * tokens copy steps 50, 75, 100, 200, 300, 500, 700, 1000 and 1300.
     */
    val foundationGrayscale50: Color = Color(0xFFFFFFFF)
    val foundationGrayscale75: Color = Color(0xFFF8F8F9)
    val foundationGrayscale100: Color = Color(0xFFF6F6F8)
    val foundationGrayscale200: Color = Color(0xFFEBECEF)
    val foundationGrayscale300: Color = Color(0xFFCFD1D9)
    val foundationGrayscale400: Color = Color(0xFFB5B7C3)
    val foundationGrayscale500: Color = Color(0xFF9A9DAD)
    val foundationGrayscale600: Color = Color(0xFF808599)
    val foundationGrayscale700: Color = Color(0xFF6A6E83)
    val foundationGrayscale800: Color = Color(0xFF585B6D)
    val foundationGrayscale900: Color = Color(0xFF474B58)
    val foundationGrayscale1000: Color = Color(0xFF3F414E)
    val foundationGrayscale1100: Color = Color(0xFF333540)
    val foundationGrayscale1200: Color = Color(0xFF272930)
    val foundationGrayscale1300: Color = Color(0xFF1B1D22)
    /**
     * Its RGB part, 0x101114, is the color the AlphaBlack ramp puts under its alpha values.
     */
    val foundationGrayscale1400: Color = Color(0xFF101114)
    /**
     * Red feeds both the error tokens and the red support tokens. Step 700 (0xDB1439) is copied
     * into error FgHigh, BgMid and BorderHigh and into support red FgOnLow and BgHigh.
     */
    val foundationRed100: Color = Color(0xFFFEF4F5)
    val foundationRed200: Color = Color(0xFFFDE7EB)
    val foundationRed300: Color = Color(0xFFFAC3CD)
    val foundationRed400: Color = Color(0xFFF69FAF)
    val foundationRed500: Color = Color(0xFFF3768D)
    val foundationRed600: Color = Color(0xFFEE4767)
    val foundationRed700: Color = Color(0xFFDB1439)
    val foundationRed800: Color = Color(0xFFB71130)
    val foundationRed900: Color = Color(0xFF970E27)
    val foundationRed1000: Color = Color(0xFF850C23)
    val foundationRed1100: Color = Color(0xFF6E0A1D)
    val foundationRed1200: Color = Color(0xFF560816)
    val foundationRed1300: Color = Color(0xFF3F0610)
    val foundationRed1400: Color = Color(0xFF28040A)
    val foundationOrange100: Color = Color(0xFFFEF5F2)
    val foundationOrange200: Color = Color(0xFFFCE7DD)
    val foundationOrange300: Color = Color(0xFFF8C7B2)
    val foundationOrange400: Color = Color(0xFFF4A481)
    val foundationOrange500: Color = Color(0xFFEF7F4D)
    val foundationOrange600: Color = Color(0xFFE75615)
    val foundationOrange700: Color = Color(0xFFC04811)
    val foundationOrange800: Color = Color(0xFFA03C0E)
    val foundationOrange900: Color = Color(0xFF84310C)
    val foundationOrange1000: Color = Color(0xFF732B0A)
    val foundationOrange1100: Color = Color(0xFF5E2309)
    val foundationOrange1200: Color = Color(0xFF491B07)
    val foundationOrange1300: Color = Color(0xFF341305)
    val foundationOrange1400: Color = Color(0xFF1F0B03)
    /**
     * Amber feeds the warning tokens and also the support tokens named Yellow. None of the support
     * yellow values come from the Yellow ramp that follows.
     */
    val foundationAmber100: Color = Color(0xFFFDF7EA)
    val foundationAmber200: Color = Color(0xFFFAEAC4)
    val foundationAmber300: Color = Color(0xFFF3CC74)
    val foundationAmber400: Color = Color(0xFFEBAC1B)
    val foundationAmber500: Color = Color(0xFFCC9412)
    val foundationAmber600: Color = Color(0xFFAD7D0F)
    val foundationAmber700: Color = Color(0xFF90680D)
    val foundationAmber800: Color = Color(0xFF77560A)
    val foundationAmber900: Color = Color(0xFF654A09)
    val foundationAmber1000: Color = Color(0xFF563E08)
    val foundationAmber1100: Color = Color(0xFF463206)
    val foundationAmber1200: Color = Color(0xFF352705)
    val foundationAmber1300: Color = Color(0xFF261B03)
    val foundationAmber1400: Color = Color(0xFF171002)
    val foundationYellow100: Color = Color(0xFFFDF8DA)
    val foundationYellow200: Color = Color(0xFFFAEEA2)
    val foundationYellow300: Color = Color(0xFFEFD10E)
    val foundationYellow400: Color = Color(0xFFD2B70C)
    val foundationYellow500: Color = Color(0xFFB49D0A)
    val foundationYellow600: Color = Color(0xFF998509)
    val foundationYellow700: Color = Color(0xFF7F6F07)
    val foundationYellow800: Color = Color(0xFF6A5C06)
    val foundationYellow900: Color = Color(0xFF564C05)
    val foundationYellow1000: Color = Color(0xFF4C4204)
    val foundationYellow1100: Color = Color(0xFF3D3504)
    val foundationYellow1200: Color = Color(0xFF2F2903)
    val foundationYellow1300: Color = Color(0xFF221D02)
    val foundationYellow1400: Color = Color(0xFF141101)
    val foundationGreen100: Color = Color(0xFFE8FDE4)
    val foundationGreen200: Color = Color(0xFFC7F9BC)
    val foundationGreen300: Color = Color(0xFF5EEE40)
    val foundationGreen400: Color = Color(0xFF35D313)
    val foundationGreen500: Color = Color(0xFF2EB610)
    val foundationGreen600: Color = Color(0xFF279A0E)
    val foundationGreen700: Color = Color(0xFF20800C)
    val foundationGreen800: Color = Color(0xFF1B6A0A)
    val foundationGreen900: Color = Color(0xFF165708)
    val foundationGreen1000: Color = Color(0xFF134C07)
    val foundationGreen1100: Color = Color(0xFF103E06)
    val foundationGreen1200: Color = Color(0xFF0C3004)
    val foundationGreen1300: Color = Color(0xFF092203)
    val foundationGreen1400: Color = Color(0xFF051502)
    /**
     * Mint feeds both the success tokens and the mint support tokens. Both sets share 0x0D995C
     * (step 600) as their strongest shared value.
     */
    val foundationMint100: Color = Color(0xFFE4FDF2)
    val foundationMint200: Color = Color(0xFFB8F9DD)
    val foundationMint300: Color = Color(0xFF34EE9C)
    val foundationMint400: Color = Color(0xFF12D17D)
    val foundationMint500: Color = Color(0xFF0FB46C)
    val foundationMint600: Color = Color(0xFF0D995C)
    val foundationMint700: Color = Color(0xFF0B7F4C)
    val foundationMint800: Color = Color(0xFF096A40)
    val foundationMint900: Color = Color(0xFF075634)
    val foundationMint1000: Color = Color(0xFF064C2E)
    val foundationMint1100: Color = Color(0xFF053E25)
    val foundationMint1200: Color = Color(0xFF04301D)
    val foundationMint1300: Color = Color(0xFF032215)
    val foundationMint1400: Color = Color(0xFF02140C)
    val foundationCyan100: Color = Color(0xFFEBF9F9)
    val foundationCyan200: Color = Color(0xFFD3F3F2)
    val foundationCyan300: Color = Color(0xFF8EDFDF)
    val foundationCyan400: Color = Color(0xFF41CAC9)
    val foundationCyan500: Color = Color(0xFF31AEAD)
    val foundationCyan600: Color = Color(0xFF299493)
    val foundationCyan700: Color = Color(0xFF227B7B)
    val foundationCyan800: Color = Color(0xFF1B6666)
    val foundationCyan900: Color = Color(0xFF165353)
    val foundationCyan1000: Color = Color(0xFF144A49)
    val foundationCyan1100: Color = Color(0xFF103B3B)
    val foundationCyan1200: Color = Color(0xFF0C2E2E)
    val foundationCyan1300: Color = Color(0xFF092020)
    val foundationCyan1400: Color = Color(0xFF051313)
    val foundationCapri100: Color = Color(0xFFF0F9FE)
    val foundationCapri200: Color = Color(0xFFD6F0FB)
    val foundationCapri300: Color = Color(0xFF9CDAF6)
    val foundationCapri400: Color = Color(0xFF5DC2F0)
    val foundationCapri500: Color = Color(0xFF18A8E9)
    val foundationCapri600: Color = Color(0xFF138FC6)
    val foundationCapri700: Color = Color(0xFF1076A5)
    val foundationCapri800: Color = Color(0xFF0D6289)
    val foundationCapri900: Color = Color(0xFF0B5070)
    val foundationCapri1000: Color = Color(0xFF094762)
    val foundationCapri1100: Color = Color(0xFF083950)
    val foundationCapri1200: Color = Color(0xFF062C3E)
    val foundationCapri1300: Color = Color(0xFF041F2C)
    val foundationCapri1400: Color = Color(0xFF03131A)
    /**
     * Step 700 (0xFF4361EE) is copied into five semantic tokens: primary BgLow and BorderMid, and
     * secondary FgHigh, BgHigh and BorderHigh.
     */
    val foundationBlue100: Color = Color(0xFFF6F7FE)
    val foundationBlue200: Color = Color(0xFFE8ECFD)
    val foundationBlue300: Color = Color(0xFFC6CFFA)
    val foundationBlue400: Color = Color(0xFFA5B4F7)
    val foundationBlue500: Color = Color(0xFF8598F4)
    val foundationBlue600: Color = Color(0xFF657DF1)
    val foundationBlue700: Color = Color(0xFF4361EE)
    val foundationBlue800: Color = Color(0xFF2346EB)
    val foundationBlue900: Color = Color(0xFF1334CE)
    val foundationBlue1000: Color = Color(0xFF102EB6)
    val foundationBlue1100: Color = Color(0xFF0E2596)
    val foundationBlue1200: Color = Color(0xFF0B1D75)
    val foundationBlue1300: Color = Color(0xFF081554)
    val foundationBlue1400: Color = Color(0xFF050D33)
    val foundationViolet100: Color = Color(0xFFF9F6FE)
    val foundationViolet200: Color = Color(0xFFEFE9FD)
    val foundationViolet300: Color = Color(0xFFD8CAFA)
    val foundationViolet400: Color = Color(0xFFC2ABF7)
    val foundationViolet500: Color = Color(0xFFAB8CF5)
    val foundationViolet600: Color = Color(0xFF956DF2)
    val foundationViolet700: Color = Color(0xFF7D4DEF)
    val foundationViolet800: Color = Color(0xFF662CEC)
    val foundationViolet900: Color = Color(0xFF4E14D8)
    val foundationViolet1000: Color = Color(0xFF4511BF)
    val foundationViolet1100: Color = Color(0xFF390E9D)
    val foundationViolet1200: Color = Color(0xFF2D0B7B)
    val foundationViolet1300: Color = Color(0xFF20085A)
    val foundationViolet1400: Color = Color(0xFF140539)
    val foundationPurple100: Color = Color(0xFFFCF4FE)
    val foundationPurple200: Color = Color(0xFFF9E6FD)
    val foundationPurple300: Color = Color(0xFFEFC2F9)
    val foundationPurple400: Color = Color(0xFFE69DF6)
    val foundationPurple500: Color = Color(0xFFDC73F2)
    val foundationPurple600: Color = Color(0xFFD045ED)
    val foundationPurple700: Color = Color(0xFFB915DB)
    val foundationPurple800: Color = Color(0xFF9A11B8)
    val foundationPurple900: Color = Color(0xFF7F0E97)
    val foundationPurple1000: Color = Color(0xFF700D85)
    val foundationPurple1100: Color = Color(0xFF5C0A6E)
    val foundationPurple1200: Color = Color(0xFF480856)
    val foundationPurple1300: Color = Color(0xFF34063E)
    val foundationPurple1400: Color = Color(0xFF210427)
    val foundationPink100: Color = Color(0xFFFEF3FA)
    val foundationPink200: Color = Color(0xFFFDE4F5)
    val foundationPink300: Color = Color(0xFFF9C0E7)
    val foundationPink400: Color = Color(0xFFF699D8)
    val foundationPink500: Color = Color(0xFFF26DC7)
    val foundationPink600: Color = Color(0xFFED34B2)
    val foundationPink700: Color = Color(0xFFCF1393)
    val foundationPink800: Color = Color(0xFFAE107B)
    val foundationPink900: Color = Color(0xFF8F0D66)
    val foundationPink1000: Color = Color(0xFF7E0B5A)
    val foundationPink1100: Color = Color(0xFF680949)
    val foundationPink1200: Color = Color(0xFF51073A)
    val foundationPink1300: Color = Color(0xFF3B052A)
    val foundationPink1400: Color = Color(0xFF26031B)
    /**
     * The AlphaBlack steps keep one RGB and vary only the alpha byte. 0x1A, 0x59, 0x80, 0xB3 and
     * 0xCC are 26, 89, 128, 179 and 204 of 255, about 10, 35, 50, 70 and 80 percent opacity, so
     * what shows depends on what is drawn beneath.
     */
    val foundationAlphaBlack100: Color = Color(0x1A101114)
    val foundationAlphaBlack200: Color = Color(0x59101114)
    /**
     * From 0x80000000 upward a literal no longer fits in an Int, so Kotlin types it as Long, while
     * the two lines above are Int. Compose's Color accepts both and reads each in the same ARGB
     * layout.
     */
    val foundationAlphaBlack300: Color = Color(0x80101114)
    val foundationAlphaBlack400: Color = Color(0xB3101114)
    val foundationAlphaBlack500: Color = Color(0xCC101114)
    /**
     * AlphaWhite uses the same five alpha bytes over pure white, so step n here has the same
     * opacity as step n of AlphaBlack.
     */
    val foundationAlphaWhite100: Color = Color(0x1AFFFFFF)
    val foundationAlphaWhite200: Color = Color(0x59FFFFFF)
    val foundationAlphaWhite300: Color = Color(0x80FFFFFF)
    val foundationAlphaWhite400: Color = Color(0xB3FFFFFF)
    val foundationAlphaWhite500: Color = Color(0xCCFFFFFF)
    /**
     * Each neutral foreground copies a Grayscale step. FgWhite is 50, FgLowOnWhite is 500,
     * FgMidOnWhite and FgLowOnGray are both 700, FgMidOnGray is 1000 and FgHigh is 1300.
     */
    val semanticGrayNeutralFgWhite: Color = Color(0xFFFFFFFF)
    val semanticGrayNeutralFgLowOnWhite: Color = Color(0xFF9A9DAD)
    val semanticGrayNeutralFgMidOnWhite: Color = Color(0xFF6A6E83)
    /**
     * On gray, each level moves darker than on white: Low goes from 500 to 700 and Mid from 700 to
     * 1000. As a result, this token and FgMidOnWhite hold one value.
     */
    val semanticGrayNeutralFgLowOnGray: Color = Color(0xFF6A6E83)
    val semanticGrayNeutralFgMidOnGray: Color = Color(0xFF3F414E)
    val semanticGrayNeutralFgHigh: Color = Color(0xFF1B1D22)
    val semanticGrayNeutralBgWhite: Color = Color(0xFFFFFFFF)
    /**
     * BgLightgray is Grayscale75, BgMidgray and BorderLightgray are 200, and BgDarkgray and
     * BorderMidgray are 300. BorderDarkgray jumps to 700, the same value as FgMidOnWhite.
     */
    val semanticGrayNeutralBgLightgray: Color = Color(0xFFF8F8F9)
    val semanticGrayNeutralBgMidgray: Color = Color(0xFFEBECEF)
    val semanticGrayNeutralBgDarkgray: Color = Color(0xFFCFD1D9)
    val semanticGrayNeutralBorderWhite: Color = Color(0xFFFFFFFF)
    val semanticGrayNeutralBorderLightgray: Color = Color(0xFFEBECEF)
    val semanticGrayNeutralBorderMidgray: Color = Color(0xFFCFD1D9)
    val semanticGrayNeutralBorderDarkgray: Color = Color(0xFF6A6E83)
    /**
     * Disabled tokens reuse neutral values rather than a ramp of their own. Both Fg tokens equal
     * Grayscale500, the same as FgLowOnWhite, so disabled text has one value on white and on gray.
     * BgLow and BorderLow both equal Grayscale200.
     */
    val semanticDisabledFgOnWhite: Color = Color(0xFF9A9DAD)
    val semanticDisabledFgOnGray: Color = Color(0xFF9A9DAD)
    val semanticDisabledBgLow: Color = Color(0xFFEBECEF)
    val semanticDisabledBorderLow: Color = Color(0xFFEBECEF)
    /**
     * Primary mixes two ramps. The Fg tokens and BgMid/BgHigh come from ZalvaTorBlue (400, 900,
     * 1100), but BgLow and BorderMid use Blue700 (0xFF4361EE). So "primary" does not map to a
     * single foundation ramp.
     */
    val semanticPrimaryFgLow: Color = Color(0xFFB1B3E8)
    /**
     * FgHigh, BgMid and BorderHigh all hold ZalvaTorBlue900. Each is a separate literal, so
     * changing that shade means editing all three.
     */
    val semanticPrimaryFgHigh: Color = Color(0xFF353AB4)
    val semanticPrimaryBgLow: Color = Color(0xFF4361EE)
    val semanticPrimaryBgMid: Color = Color(0xFF353AB4)
    val semanticPrimaryBgHigh: Color = Color(0xFF252A80)
    val semanticPrimaryBorderMid: Color = Color(0xFF4361EE)
    val semanticPrimaryBorderHigh: Color = Color(0xFF353AB4)
    /**
     * Secondary draws from the Blue ramp, except BorderLow, which is ZalvaTorBlue300 (0xFFCDCFF0).
     */
    val semanticSecondaryFgLow: Color = Color(0xFFC6CFFA)
    /**
     * FgHigh, BgHigh and BorderHigh share Blue700 with primary BgLow and BorderMid. BgLowOnWhite
     * is Blue100 and BgLowOnGray is Blue200.
     */
    val semanticSecondaryFgHigh: Color = Color(0xFF4361EE)
    val semanticSecondaryBgLowOnWhite: Color = Color(0xFFF6F7FE)
    val semanticSecondaryBgLowOnGray: Color = Color(0xFFE8ECFD)
    val semanticSecondaryBgHigh: Color = Color(0xFF4361EE)
    val semanticSecondaryBorderLow: Color = Color(0xFFCDCFF0)
    val semanticSecondaryBorderHigh: Color = Color(0xFF4361EE)
    /**
     * Error maps onto Red. FgLow is 400, BorderLow is 300, the two BgLow variants are 100 and 200,
     * and FgHigh, BgMid and BorderHigh are 700. BgHigh, at 800, is the only error token darker
     * than 700.
     */
    val semanticErrorFgLow: Color = Color(0xFFF69FAF)
    val semanticErrorFgHigh: Color = Color(0xFFDB1439)
    val semanticErrorBgLowOnWhite: Color = Color(0xFFFEF4F5)
    val semanticErrorBgLowOnGray: Color = Color(0xFFFDE7EB)
    val semanticErrorBgMid: Color = Color(0xFFDB1439)
    val semanticErrorBgHigh: Color = Color(0xFFB71130)
    val semanticErrorBorderLow: Color = Color(0xFFFAC3CD)
    val semanticErrorBorderHigh: Color = Color(0xFFDB1439)
    /**
     * Success has a single BgLow with no on-white or on-gray split, unlike error and warning, and
     * no BgMid, unlike error. Its Mint steps are 200 for FgLow, 100 for BgLow, 300 for BorderLow
     * and 600 for the three High tokens.
     */
    val semanticSuccessFgLow: Color = Color(0xFFB8F9DD)
    val semanticSuccessFgHigh: Color = Color(0xFF0D995C)
    val semanticSuccessBgLow: Color = Color(0xFFE4FDF2)
    val semanticSuccessBgHigh: Color = Color(0xFF0D995C)
    val semanticSuccessBorderLow: Color = Color(0xFF34EE9C)
    val semanticSuccessBorderHigh: Color = Color(0xFF0D995C)
    /**
     * Warning maps onto Amber: FgLow and BorderLow are 300, the BgLow variants are 100 and 200,
     * and all High tokens are 400. Its High step is lighter than the 600 used by success and the
     * 700 used by error.
     */
    val semanticWarningFgLow: Color = Color(0xFFF3CC74)
    val semanticWarningFgHigh: Color = Color(0xFFEBAC1B)
    val semanticWarningBgLowOnWhite: Color = Color(0xFFFDF7EA)
    val semanticWarningBgLowOnGray: Color = Color(0xFFFAEAC4)
    val semanticWarningBgHigh: Color = Color(0xFFEBAC1B)
    val semanticWarningBorderLow: Color = Color(0xFFF3CC74)
    val semanticWarningBorderHigh: Color = Color(0xFFEBAC1B)
    /**
     * Every support hue declares the same eight tokens: FgOnLow, FgOnMid, BgLowest, BgLow, BgMid,
     * BgHigh, BorderOnWhite and BorderOnGray. For red, the steps in that order are 700, 1100, 100,
     * 200, 500, 700, 200 and 300, so FgOnLow equals BgHigh.
     */
    val semanticSupportRedFgOnLow: Color = Color(0xFFDB1439)
    val semanticSupportRedFgOnMid: Color = Color(0xFF6E0A1D)
    val semanticSupportRedBgLowest: Color = Color(0xFFFEF4F5)
    val semanticSupportRedBgLow: Color = Color(0xFFFDE7EB)
    val semanticSupportRedBgMid: Color = Color(0xFFF3768D)
    val semanticSupportRedBgHigh: Color = Color(0xFFDB1439)
    val semanticSupportRedBorderOnWhite: Color = Color(0xFFFDE7EB)
    val semanticSupportRedBorderOnGray: Color = Color(0xFFFAC3CD)
    /**
     * Orange departs from red's steps in two places: FgOnMid is 1000 instead of 1100, and BgMid is
     * 400 instead of 500. The other six use the same steps as red.
     */
    val semanticSupportOrangeFgOnLow: Color = Color(0xFFC04811)
    val semanticSupportOrangeFgOnMid: Color = Color(0xFF732B0A)
    val semanticSupportOrangeBgLowest: Color = Color(0xFFFEF5F2)
    val semanticSupportOrangeBgLow: Color = Color(0xFFFCE7DD)
    val semanticSupportOrangeBgMid: Color = Color(0xFFF4A481)
    val semanticSupportOrangeBgHigh: Color = Color(0xFFC04811)
    val semanticSupportOrangeBorderOnWhite: Color = Color(0xFFFCE7DD)
    val semanticSupportOrangeBorderOnGray: Color = Color(0xFFF8C7B2)
    /**
     * All eight values are Amber steps: 600, 800, 100, 200, 300, 500, 200 and 300. Here FgOnLow
     * and BgHigh differ (600 and 500), whereas red and orange use one value for both.
     */
    val semanticSupportYellowFgOnLow: Color = Color(0xFFAD7D0F)
    val semanticSupportYellowFgOnMid: Color = Color(0xFF77560A)
    val semanticSupportYellowBgLowest: Color = Color(0xFFFDF7EA)
    val semanticSupportYellowBgLow: Color = Color(0xFFFAEAC4)
    val semanticSupportYellowBgMid: Color = Color(0xFFF3CC74)
    val semanticSupportYellowBgHigh: Color = Color(0xFFCC9412)
    val semanticSupportYellowBorderOnWhite: Color = Color(0xFFFAEAC4)
    val semanticSupportYellowBorderOnGray: Color = Color(0xFFF3CC74)
    /**
     * Mint steps are 700, 1000, 100, 200, 400, 600, 200 and 300, so BgHigh (600) is lighter than
     * FgOnLow (700). BgHigh equals the success FgHigh and BgHigh value, 0x0D995C.
     */
    val semanticSupportMintFgOnLow: Color = Color(0xFF0B7F4C)
    val semanticSupportMintFgOnMid: Color = Color(0xFF064C2E)
    val semanticSupportMintBgLowest: Color = Color(0xFFE4FDF2)
    val semanticSupportMintBgLow: Color = Color(0xFFB8F9DD)
    val semanticSupportMintBgMid: Color = Color(0xFF12D17D)
    val semanticSupportMintBgHigh: Color = Color(0xFF0D995C)
    val semanticSupportMintBorderOnWhite: Color = Color(0xFFB8F9DD)
    val semanticSupportMintBorderOnGray: Color = Color(0xFF34EE9C)
    /**
     * Capri declares FgOnMid before FgOnLow, the reverse of the other hues. This has no effect,
     * since each val stands alone. FgOnMid is Capri1000 and FgOnLow is 800; the backgrounds are
     * 100, 200, 400 and 700.
     */
    val semanticSupportCapriFgOnMid: Color = Color(0xFF094762)
    val semanticSupportCapriFgOnLow: Color = Color(0xFF0D6289)
    val semanticSupportCapriBgLowest: Color = Color(0xFFF0F9FE)
    val semanticSupportCapriBgLow: Color = Color(0xFFD6F0FB)
    val semanticSupportCapriBgMid: Color = Color(0xFF5DC2F0)
    val semanticSupportCapriBgHigh: Color = Color(0xFF1076A5)
    val semanticSupportCapriBorderOnWhite: Color = Color(0xFFD6F0FB)
    /**
     * BorderOnGray is Capri400, the same value as BgMid, whereas every other support hue uses step
     * 300 for this border.
     */
    val semanticSupportCapriBorderOnGray: Color = Color(0xFF5DC2F0)
    /**
     * Blue steps are 900, 1100, 100, 200, 400, 800, 200 and 300. BgHigh is Blue800 (0x2346EB), not
     * the Blue700 copied into primary and secondary.
     */
    val semanticSupportBlueFgOnLow: Color = Color(0xFF1334CE)
    val semanticSupportBlueFgOnMid: Color = Color(0xFF0E2596)
    val semanticSupportBlueBgLowest: Color = Color(0xFFF6F7FE)
    val semanticSupportBlueBgLow: Color = Color(0xFFE8ECFD)
    val semanticSupportBlueBgMid: Color = Color(0xFFA5B4F7)
    val semanticSupportBlueBgHigh: Color = Color(0xFF2346EB)
    val semanticSupportBlueBorderOnWhite: Color = Color(0xFFE8ECFD)
    val semanticSupportBlueBorderOnGray: Color = Color(0xFFC6CFFA)
    /**
     * Pink steps are 800, 1100, 100, 200, 400, 700, 200 and 300.
     */
    val semanticSupportPinkFgOnLow: Color = Color(0xFFAE107B)
    val semanticSupportPinkFgOnMid: Color = Color(0xFF680949)
    val semanticSupportPinkBgLowest: Color = Color(0xFFFEF3FA)
    val semanticSupportPinkBgLow: Color = Color(0xFFFDE4F5)
    val semanticSupportPinkBgMid: Color = Color(0xFFF699D8)
    val semanticSupportPinkBgHigh: Color = Color(0xFFCF1393)
    val semanticSupportPinkBorderOnWhite: Color = Color(0xFFFDE4F5)
    val semanticSupportPinkBorderOnGray: Color = Color(0xFFF9C0E7)
    /**
     * Violet steps are 1000, 1100, 100, 200, 400, 700, 200 and 300, so FgOnLow sits two steps
     * darker than pink's.
     */
    val semanticSupportVioletFgOnLow: Color = Color(0xFF4511BF)
    val semanticSupportVioletFgOnMid: Color = Color(0xFF390E9D)
    val semanticSupportVioletBgLowest: Color = Color(0xFFF9F6FE)
    val semanticSupportVioletBgLow: Color = Color(0xFFEFE9FD)
    val semanticSupportVioletBgMid: Color = Color(0xFFC2ABF7)
    val semanticSupportVioletBgHigh: Color = Color(0xFF7D4DEF)
    val semanticSupportVioletBorderOnWhite: Color = Color(0xFFEFE9FD)
    val semanticSupportVioletBorderOnGray: Color = Color(0xFFD8CAFA)
    /**
     * Gray departs from the color hues in several ways. BgLowest is pure white (Grayscale50) and
     * BgLow is 100, and BorderOnWhite is 200 instead of matching BgLow. FgOnMid and BgHigh share
     * 1300, the same value as semanticGrayNeutralFgHigh.
     */
    val semanticSupportGrayFgOnLow: Color = Color(0xFF3F414E)
    val semanticSupportGrayFgOnMid: Color = Color(0xFF1B1D22)
    val semanticSupportGrayBgLowest: Color = Color(0xFFFFFFFF)
    val semanticSupportGrayBgLow: Color = Color(0xFFF6F6F8)
    val semanticSupportGrayBgMid: Color = Color(0xFFCFD1D9)
    val semanticSupportGrayBgHigh: Color = Color(0xFF1B1D22)
    val semanticSupportGrayBorderOnWhite: Color = Color(0xFFEBECEF)
    val semanticSupportGrayBorderOnGray: Color = Color(0xFFCFD1D9)
    /**
     * Alpha tokens copy foundation alpha steps. Black Low, Mid and High are AlphaBlack100, 300 and
     * 500 (about 10, 50 and 80 percent), while white Low and Mid are AlphaWhite100 and 200. The
     * two Mid tokens therefore differ in opacity, about 50 versus 35 percent.
     */
    val semanticAlphaBlackBgLow: Color = Color(0x1A101114)
    val semanticAlphaBlackBgMid: Color = Color(0x80101114)
    val semanticAlphaBlackBgHigh: Color = Color(0xCC101114)
    val semanticAlphaWhiteBgLow: Color = Color(0x1AFFFFFF)
    val semanticAlphaWhiteBgMid: Color = Color(0x59FFFFFF)
}
