/*
 * Holds the table that pairs each message class with the singleton encoder for it, and also acts
 * as a byte-array pass-through function. configure makes 200 calls to config.b, each with a Class
 * literal and an encoder's INSTANCE field, so running it initializes every listed encoder class.
 * There are two shared ProtoConfig objects: defaultInstance with kind 1, built when the class
 * loads, and instance with kind 0, built lazily by ensureInstance. apply casts its argument to
 * byte[] and returns it, whatever value kind holds.
 */
package app.codec;

import ga.a_2;

/**
 * The only per-object state is kind, which is final and set only by the constructor.
 */
public final class ProtoConfig implements w4.e_2 {
    /**
     * Created during class initialization with kind 1, so it exists before any caller can reach
     * it. It is a different object from the one ensureInstance creates with kind 0.
     */
    public static final ProtoConfig defaultInstance = new ProtoConfig(1);
    /**
     * Stays null until ensureInstance first runs. ensureInstance assigns it only while it is null,
     * so the first object created there is the one that remains.
     */
    public static ProtoConfig instance;
    /**
     * Read only by apply. Both kinds created in this class, 0 and 1, fall to apply's default
     * branch. Only an object built with kind 2 takes the case 2 branch, and that branch returns
     * the same cast value.
     */
    public final int kind;

    /**
     * Accepts any int without a range check. Since apply returns the same result for every kind,
     * the value does not change what apply produces.
     */
    public ProtoConfig(int kind) {
        this.kind = kind;
    }

    /**
     * Synchronized on the ProtoConfig class, so concurrent callers create only one object. For
     * example, the first call builds ProtoConfig(0); a second call then finds instance non-null
     * and returns without doing anything.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new ProtoConfig(0);
        }
    }

    // Registers the encoder of each message class.
    public void configure(a_2 config) {
        // Reading each encoder's INSTANCE initializes that encoder class on first use. Encoders
        // such as ThreeFieldEncoder therefore run their descriptor-building static blocks here,
        // unless something loaded them earlier. The config argument comes from the caller and is
        // not stored.
        config.b(ModelComponents.class, RegisteredType1.INSTANCE);
        config.b(TextModel.class, RegisteredType2.INSTANCE);
        config.b(RegisteredType3.class, RegisteredType4.INSTANCE);
        config.b(RegisteredType5.class, RegisteredType6.INSTANCE);
        config.b(RegisteredType7.class, RegisteredType8.INSTANCE);
        config.b(RegisteredType9.class, RegisteredType10.INSTANCE);
        config.b(RegisteredType11.class, RegisteredType12.INSTANCE);
        config.b(CodecBaseA.class, RegisteredType13.INSTANCE);
        config.b(RegisteredType14.class, RegisteredType15.INSTANCE);
        config.b(RegisteredType16.class, RegisteredType17.INSTANCE);
        config.b(RegisteredType18.class, RegisteredType19.INSTANCE);
        config.b(RegisteredType20.class, RegisteredType21.INSTANCE);
        config.b(RegisteredType22.class, RegisteredType23.INSTANCE);
        config.b(RegisteredType24.class, RegisteredType25.INSTANCE);
        config.b(RegisteredType26.class, RegisteredType27.INSTANCE);
        config.b(RegisteredType28.class, RegisteredType29.INSTANCE);
        config.b(RegisteredType30.class, RegisteredType31.INSTANCE);
        config.b(ClientInfo.class, RecognitionEventEncoder.INSTANCE);
        config.b(ComponentKey.class, ModelEventEncoder.INSTANCE);
        // ModelWrapper goes to ErrorCodeEncoder. That encoder casts the value back to ModelWrapper
        // and hands its model field, an ErrorCode, to the context with the tag-1 errorCode
        // descriptor. A value of any other type would throw ClassCastException there.
        config.b(ModelWrapper.class, ErrorCodeEncoder.INSTANCE);
        config.b(RegisteredType32.class, RegisteredType33.INSTANCE);
        // Encoders named ProtoRegistrar with a number, such as ProtoRegistrar12 here, are passed
        // the same way as every other encoder, through their INSTANCE field.
        config.b(RegisteredType34.class, ProtoRegistrar12.INSTANCE);
        config.b(RegisteredType35.class, WordEncoder.INSTANCE);
        config.b(CodecBaseSD.class, RegisteredType36.INSTANCE);
        // AbstractMarkerD is paired with ThreeFieldEncoder, whose class initializer builds
        // DEFAULT-strategy descriptors for tags 1 to 3.
        config.b(AbstractMarkerD.class, ThreeFieldEncoder.INSTANCE);
        config.b(AbstractMarkerB.class, RegisteredType37.INSTANCE);
        // BaseModel is an empty abstract class, so this key is a base type rather than a concrete
        // message class. RegisteredType38 supplies the encoder for it.
        config.b(BaseModel.class, RegisteredType38.INSTANCE);
        config.b(ProfileBase.class, RegisteredType39.INSTANCE);
        config.b(RegisteredType40.class, TextBlockEncoder.INSTANCE);
        config.b(RegisteredType41.class, ImageEncoder.INSTANCE);
        config.b(RegisteredType42.class, FeatureEncoder.INSTANCE);
        config.b(RegisteredType43.class, RegisteredType44.INSTANCE);
        config.b(RegisteredType45.class, RegisteredType46.INSTANCE);
        config.b(RegisteredType47.class, RegisteredType48.INSTANCE);
        config.b(RegisteredType49.class, RegisteredType50.INSTANCE);
        config.b(RegisteredType51.class, RegisteredType52.INSTANCE);
        config.b(RegisteredType53.class, RegisteredType54.INSTANCE);
        config.b(RegisteredType55.class, RegisteredType56.INSTANCE);
        config.b(OptionsBase.class, RegisteredType57.INSTANCE);
        config.b(RegisteredType58.class, RegisteredType59.INSTANCE);
        config.b(RegisteredType60.class, RegisteredType61.INSTANCE);
        config.b(RegisteredType62.class, RegisteredType63.INSTANCE);
        config.b(RegisteredType64.class, RegisteredType65.INSTANCE);
        config.b(RegisteredType66.class, RegisteredType67.INSTANCE);
        config.b(RegisteredType68.class, UnsupportedEncoder2B.INSTANCE);
        config.b(RegisteredType69.class, RegisteredType70.INSTANCE);
        config.b(RegisteredType71.class, UnsupportedEncoder2C.INSTANCE);
        // ThreeFieldEncoder4 has the same shape as ThreeFieldEncoder: three DEFAULT-strategy
        // descriptors, for tags 1 to 3, built when the class loads.
        config.b(RegisteredType72.class, ThreeFieldEncoder4.INSTANCE);
        config.b(RegisteredType73.class, RegisteredType74.INSTANCE);
        config.b(RegisteredType75.class, PayloadEncoderThree.INSTANCE);
        config.b(SpecBase.class, EventEncoderThree.INSTANCE);
        config.b(RegisteredType76.class, RegisteredType77.INSTANCE);
        config.b(RegisteredType78.class, RegisteredType79.INSTANCE);
        config.b(RegisteredType80.class, RegisteredType81.INSTANCE);
        config.b(RegisteredType82.class, SymbolEncoder.INSTANCE);
        config.b(RegisteredType83.class, DoubleEncoder.INSTANCE);
        config.b(RegisteredType84.class, RegisteredType85.INSTANCE);
        config.b(RegisteredType86.class, RegisteredType87.INSTANCE);
        config.b(RegisteredType88.class, RegisteredType89.INSTANCE);
        config.b(RegisteredType90.class, RegisteredType91.INSTANCE);
        config.b(RegisteredType92.class, RegisteredType93.INSTANCE);
        config.b(RegisteredType94.class, RegisteredType95.INSTANCE);
        config.b(RegisteredType96.class, RegisteredType97.INSTANCE);
        config.b(RegisteredType98.class, RegisteredType99.INSTANCE);
        config.b(RegisteredType100.class, RegisteredType101.INSTANCE);
        config.b(RegisteredType102.class, LineEncoder.INSTANCE);
        config.b(RegisteredType103.class, RegisteredType104.INSTANCE);
        config.b(RegisteredType105.class, RegisteredType106.INSTANCE);
        config.b(RegisteredType107.class, BoolEncoder.INSTANCE);
        config.b(RegisteredType108.class, RegisteredType109.INSTANCE);
        config.b(RegisteredType110.class, UnsupportedEncoder3B.INSTANCE);
        config.b(RegisteredType111.class, RegisteredType112.INSTANCE);
        config.b(RegisteredType113.class, PayloadEncoderTwo.INSTANCE);
        config.b(RegisteredType114.class, RegisteredType115.INSTANCE);
        config.b(Metadata.class, RegisteredType116.INSTANCE);
        config.b(RecognizerConfig.class, RegisteredType117.INSTANCE);
        config.b(RegisteredType118.class, RegisteredType119.INSTANCE);
        config.b(RegisteredType120.class, RegisteredType121.INSTANCE);
        config.b(RegisteredType122.class, ElementEncoder.INSTANCE);
        config.b(RegisteredType123.class, RegisteredType124.INSTANCE);
        config.b(RegisteredType125.class, RegisteredType126.INSTANCE);
        config.b(RegisteredType127.class, RegisteredType128.INSTANCE);
        config.b(RegisteredType129.class, RegisteredType130.INSTANCE);
        config.b(RegisteredType131.class, RegisteredType132.INSTANCE);
        config.b(RegisteredType133.class, RegisteredType134.INSTANCE);
        config.b(RegisteredType135.class, PayloadEncoderEight.INSTANCE);
        config.b(RegisteredType136.class, EventEncoderEight.INSTANCE);
        config.b(RegisteredType137.class, RegisteredType138.INSTANCE);
        config.b(RegisteredType139.class, RegisteredType140.INSTANCE);
        config.b(RegisteredType141.class, RegisteredType142.INSTANCE);
        config.b(RegisteredType143.class, RegisteredType144.INSTANCE);
        config.b(RegisteredType145.class, UnsupportedEncoder2D.INSTANCE);
        config.b(RegisteredType146.class, TextLineEncoder.INSTANCE);
        config.b(RegisteredType147.class, RegisteredType148.INSTANCE);
        config.b(RegisteredType149.class, RegisteredType150.INSTANCE);
        // SixFieldEncoder's initializer builds six DEFAULT-strategy descriptors, for tags 1
        // through 6.
        config.b(RegisteredType151.class, SixFieldEncoder.INSTANCE);
        config.b(RegisteredType152.class, FloatEncoder.INSTANCE);
        config.b(RegisteredType153.class, RegisteredType154.INSTANCE);
        config.b(RegisteredType155.class, RegisteredType156.INSTANCE);
        config.b(RegisteredType157.class, RegisteredType158.INSTANCE);
        config.b(RegisteredType159.class, RegisteredType160.INSTANCE);
        config.b(RegisteredType161.class, RegisteredType162.INSTANCE);
        config.b(RegisteredType163.class, RegisteredType164.INSTANCE);
        config.b(ConfigBase.class, RegisteredType165.INSTANCE);
        config.b(RegisteredType166.class, RegisteredType167.INSTANCE);
        config.b(RegisteredType168.class, RegisteredType169.INSTANCE);
        config.b(RegisteredType170.class, ProtoRegistrar10.INSTANCE);
        // ThreeFieldEncoder2 also builds three DEFAULT-strategy descriptors, for tags 1 to 3, when
        // it loads.
        config.b(RegisteredType171.class, ThreeFieldEncoder2.INSTANCE);
        config.b(RegisteredType172.class, ProtoRegistrar18.INSTANCE);
        config.b(RegisteredType173.class, ProtoRegistrar3.INSTANCE);
        config.b(RegisteredType174.class, RegisteredType175.INSTANCE);
        config.b(RegisteredType176.class, RegisteredType177.INSTANCE);
        config.b(RegisteredType178.class, RegisteredType179.INSTANCE);
        config.b(RegisteredType180.class, RegisteredType181.INSTANCE);
        config.b(RegisteredType182.class, ShortEncoder.INSTANCE);
        config.b(RegisteredType183.class, PointEncoder.INSTANCE);
        config.b(RegisteredType184.class, RegisteredType185.INSTANCE);
        config.b(RegisteredType186.class, RegisteredType187.INSTANCE);
        config.b(RegisteredType188.class, RegisteredType189.INSTANCE);
        config.b(RegisteredType190.class, RegisteredType191.INSTANCE);
        config.b(RegisteredType192.class, RegisteredType193.INSTANCE);
        config.b(RegisteredType194.class, RegisteredType195.INSTANCE);
        config.b(RegisteredType196.class, ProtoRegistrar2.INSTANCE);
        config.b(RegisteredType197.class, ProtoRegistrar11.INSTANCE);
        config.b(RegisteredType198.class, RegisteredType199.INSTANCE);
        config.b(RegisteredType200.class, RegisteredType201.INSTANCE);
        config.b(RegisteredType202.class, RegisteredType203.INSTANCE);
        config.b(RegisteredType204.class, ProtoRegistrar9.INSTANCE);
        config.b(RegisteredType205.class, RegisteredType206.INSTANCE);
        config.b(AbstractWriter.class, RegisteredType207.INSTANCE);
        config.b(RegisteredType208.class, RegisteredType209.INSTANCE);
        config.b(AbstractBuilder.class, RegisteredType210.INSTANCE);
        config.b(RegisteredType211.class, RegisteredType212.INSTANCE);
        config.b(RegisteredType213.class, RegisteredType214.INSTANCE);
        config.b(RegisteredType215.class, EventEncoderTwo.INSTANCE);
        config.b(RegisteredType216.class, RegisteredType217.INSTANCE);
        config.b(RegisteredType218.class, RegisteredType219.INSTANCE);
        config.b(RegisteredType220.class, RegisteredType221.INSTANCE);
        config.b(RegisteredType222.class, RegisteredType223.INSTANCE);
        config.b(CodecBaseD.class, RegisteredType224.INSTANCE);
        // Despite its name, ErrorCodeEncoder1 behaves differently from ErrorCodeEncoder. It builds
        // three descriptors, for tags 1 to 3, and keeps none of them, while ErrorCodeEncoder keeps
        // its single errorCode descriptor in a static field.
        config.b(RegisteredType225.class, ErrorCodeEncoder1.INSTANCE);
        // ThreeFieldEncoder3 is a fourth separate class with the same three-descriptor
        // initializer, used here for its own message class.
        config.b(RegisteredType226.class, ThreeFieldEncoder3.INSTANCE);
        // AbstractMarkerC is paired with TwoFieldEncoder, whose initializer builds descriptors for
        // tags 1 and 2.
        config.b(AbstractMarkerC.class, TwoFieldEncoder.INSTANCE);
        config.b(RegisteredType227.class, UnsupportedEncoder3A.INSTANCE);
        config.b(RegisteredType228.class, UnsupportedEncoder7C.INSTANCE);
        config.b(CodecBaseS0.class, RegisteredType229.INSTANCE);
        config.b(CodecBaseR0.class, RegisteredType230.INSTANCE);
        config.b(CodecBaseSC.class, RegisteredType231.INSTANCE);
        // BaseContainer is another empty abstract key, paired with ProtoRegistrar6.
        config.b(BaseContainer.class, ProtoRegistrar6.INSTANCE);
        config.b(AbstractMarkerA.class, ProtoRegistrar15.INSTANCE);
        config.b(RegisteredType232.class, RegisteredType233.INSTANCE);
        config.b(RegisteredType234.class, RegisteredType235.INSTANCE);
        config.b(AbstractCodec.class, RegisteredType236.INSTANCE);
        config.b(AbstractReader.class, RegisteredType237.INSTANCE);
        config.b(RegisteredType238.class, RegisteredType239.INSTANCE);
        config.b(RegisteredType240.class, RegisteredType241.INSTANCE);
        config.b(RegisteredType242.class, RegisteredType243.INSTANCE);
        config.b(RegisteredType244.class, RegisteredType245.INSTANCE);
        config.b(RegisteredType246.class, RegisteredType247.INSTANCE);
        config.b(RegisteredType248.class, RegisteredType249.INSTANCE);
        config.b(RegisteredType250.class, RegisteredType251.INSTANCE);
        config.b(RegisteredType252.class, ProtoRegistrar14.INSTANCE);
        config.b(RegisteredType253.class, RegisteredType254.INSTANCE);
        config.b(RegisteredType255.class, RegisteredType256.INSTANCE);
        config.b(RegisteredType257.class, RegisteredType258.INSTANCE);
        config.b(CodecBaseRE.class, RegisteredType259.INSTANCE);
        config.b(RegisteredType260.class, RegisteredType261.INSTANCE);
        config.b(RegisteredType262.class, RegisteredType263.INSTANCE);
        config.b(RegisteredType264.class, RegisteredType265.INSTANCE);
        config.b(RegisteredType266.class, RegisteredType267.INSTANCE);
        config.b(RegisteredType268.class, RegisteredType269.INSTANCE);
        config.b(RegisteredType270.class, RegisteredType271.INSTANCE);
        config.b(RegisteredType272.class, RegisteredType273.INSTANCE);
        config.b(RegisteredType274.class, RegisteredType275.INSTANCE);
        config.b(CodecBaseRC.class, RegisteredType276.INSTANCE);
        config.b(CodecBaseC.class, RegisteredType277.INSTANCE);
        config.b(RegisteredType278.class, RegisteredType279.INSTANCE);
        config.b(RegisteredType280.class, RegisteredType281.INSTANCE);
        config.b(RegisteredType282.class, RegisteredType283.INSTANCE);
        config.b(RegisteredType284.class, RegisteredType285.INSTANCE);
        config.b(RegisteredType286.class, RegisteredType287.INSTANCE);
        config.b(RegisteredType288.class, RegisteredType289.INSTANCE);
        config.b(RegisteredType290.class, RegisteredType291.INSTANCE);
        config.b(RegisteredType292.class, RegisteredType293.INSTANCE);
        config.b(ModuleBase.class, RegisteredType294.INSTANCE);
        config.b(RegisteredType295.class, RegisteredType296.INSTANCE);
        config.b(DescriptorBase.class, RegisteredType297.INSTANCE);
        config.b(RegisteredType298.class, RegisteredType299.INSTANCE);
        config.b(RegisteredType300.class, UnsupportedEncoder7A.INSTANCE);
        config.b(RegisteredType301.class, RegisteredType302.INSTANCE);
        config.b(RegisteredType303.class, RegisteredType304.INSTANCE);
        config.b(RegisteredType305.class, RegisteredType306.INSTANCE);
        config.b(RegisteredType307.class, RegisteredType308.INSTANCE);
        config.b(RegisteredType309.class, ProtoRegistrar17.INSTANCE);
        config.b(RegisteredType310.class, ProtoRegistrar16.INSTANCE);
        config.b(RegisteredType311.class, RegisteredType312.INSTANCE);
        config.b(RegisteredType313.class, RegisteredType314.INSTANCE);
        config.b(RegisteredType315.class, RegisteredType316.INSTANCE);
        config.b(RegisteredType317.class, RegisteredType318.INSTANCE);
        // The last of the 200 pairings maps RegisteredType319 to ElevenFieldEncoder, whose
        // initializer builds descriptors for tags 1 through 11.
        config.b(RegisteredType319.class, ElevenFieldEncoder.INSTANCE);
    }

    /**
     * Fulfils w4.e_2. Whatever kind holds, the argument is cast to byte[] and returned unchanged.
     * A byte[] comes back as the same array, null comes back as null, and any other type throws
     * ClassCastException.
     */
    @Override // w4.e_2
    public Object apply(Object obj) {
        // The switch tests only for kind 2. defaultInstance (kind 1) and the lazily created
        // instance (kind 0) both reach the default branch.
        switch (this.kind) {
            case 2:
                return (byte[]) obj;
            default:
                return (byte[]) obj;
        }
    }
}
