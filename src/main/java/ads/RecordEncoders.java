/*
 * Fills one EncoderRegistrar with a mapping from each record class to its singleton encoder, then
 * returns that same registrar. Every registration is a plain register call in a fixed sequence.
 * Nothing here checks for duplicates, so if a class were registered twice, the registrar alone
 * decides which encoder wins. Nested records, such as a ReportRecord's SummaryRecord, reach their
 * encoders because every type goes into this one registry.
 */
package ads;

import encoderconfig.EncoderRegistrar;

/**
 * Registers the encoder of every record type, so that a record and the records nested in it
 * encode through one registry (an EncoderRegistry).
 */
public final class RecordEncoders {
    /**
     * Mutates and returns the registrar passed in; a null registrar fails on the first register
     * call with a NullPointerException. Each encoder is a shared INSTANCE, so the registry holds
     * singletons rather than a new encoder per call.
     */
    public static EncoderRegistrar configure(EncoderRegistrar registrar) {
        // The entries run roughly alphabetically by record name, which makes a missing or doubled
        // type easier to spot when adding one.
        registrar.register(BoundingBoxRecord.class, BoundingBoxEncoder.INSTANCE);
        registrar.register(BoxRecord.class, BoxEncoder.INSTANCE);
        registrar.register(ColorRecord.class, ColorEncoder.INSTANCE);
        registrar.register(ContextRecord.class, ContextRecordEncoder.INSTANCE);
        registrar.register(DetailsRecord.class, DetailsRecordEncoder.INSTANCE);
        // Encoder names do not always follow the record name: SingleFieldMessage pairs with
        // EncoderForSingleFieldMessage. Check each pair rather than trusting a naming pattern when
        // editing.
        registrar.register(SingleFieldMessage.class, EncoderForSingleFieldMessage.INSTANCE);
        registrar.register(EnvironmentInfo.class, EnvironmentInfoEncoder.INSTANCE);
        registrar.register(EventRecord.class, EventRecordEncoder.INSTANCE);
        registrar.register(FiveFieldMessage.class, EncoderForFiveFieldMessage.INSTANCE);
        registrar.register(FiveFieldRecord.class, EncoderForFiveFieldRecord.INSTANCE);
        registrar.register(FlagsRecord.class, FlagsRecordEncoder.INSTANCE);
        registrar.register(FrameRecord.class, FrameEncoder.INSTANCE);
        registrar.register(ImageRecord.class, ImageEncoder.INSTANCE);
        registrar.register(InfoRecord.class, InfoRecordEncoder.INSTANCE);
        registrar.register(LabelRecord.class, LabelEncoder.INSTANCE);
        // Each Message class and its b variant get separate encoders; a b variant is its own class
        // and does not reuse its base encoder.
        registrar.register(Message2.class, ProtoEncoder2.INSTANCE);
        registrar.register(Message4.class, ProtoEncoder4.INSTANCE);
        registrar.register(Message4b.class, ProtoEncoder4b.INSTANCE);
        registrar.register(Message5.class, ProtoEncoder5.INSTANCE);
        registrar.register(Message5b.class, ProtoEncoder5b.INSTANCE);
        registrar.register(Message6.class, ProtoEncoder6.INSTANCE);
        registrar.register(Message6b.class, ProtoEncoder6b.INSTANCE);
        registrar.register(Message7.class, ProtoEncoder7.INSTANCE);
        registrar.register(Message7b.class, ProtoEncoder7b.INSTANCE);
        registrar.register(Message8.class, ProtoEncoder8.INSTANCE);
        registrar.register(Message8b.class, ProtoEncoder8b.INSTANCE);
        registrar.register(Message9.class, ProtoEncoder9.INSTANCE);
        registrar.register(Message9b.class, ProtoEncoder9b.INSTANCE);
        registrar.register(MessageA.class, ProtoEncoderA.INSTANCE);
        registrar.register(MetricsRecord.class, MetricsRecordEncoder.INSTANCE);
        registrar.register(OptionsRecord.class, OptionsRecordEncoder.INSTANCE);
        registrar.register(PairRecord.class, PairRecordEncoder.INSTANCE);
        registrar.register(PointRecord.class, PointEncoder.INSTANCE);
        // Numbered records pair with the encoder of the same number, e.g. Record14 with Encoder14.
        // The numbers are not field counts: Record14 has four fields.
        registrar.register(Record14.class, Encoder14.INSTANCE);
        registrar.register(Record15.class, Encoder15.INSTANCE);
        registrar.register(Record16.class, Encoder16.INSTANCE);
        registrar.register(Record17.class, Encoder17.INSTANCE);
        registrar.register(Record18.class, Encoder18.INSTANCE);
        registrar.register(Record19.class, Encoder19.INSTANCE);
        registrar.register(Record4.class, Encoder4.INSTANCE);
        registrar.register(Record5.class, Encoder5.INSTANCE);
        registrar.register(Record6.class, Encoder6.INSTANCE);
        registrar.register(Record7.class, Encoder7.INSTANCE);
        registrar.register(Record8.class, Encoder8.INSTANCE);
        registrar.register(Record9.class, Encoder9.INSTANCE);
        // RectRecord, RegionRecord and TrackRecord each hold a BoxRecord, whose encoder is
        // registered earlier in this same call.
        registrar.register(RectRecord.class, RectEncoder.INSTANCE);
        registrar.register(RegionRecord.class, RegionEncoder.INSTANCE);
        // ReportRecord nests a SummaryRecord, which is registered further down in this same call.
        registrar.register(ReportRecord.class, ReportRecordEncoder.INSTANCE);
        registrar.register(ResultRecord.class, ResultRecordEncoder.INSTANCE);
        registrar.register(ScoreRecord.class, ScoreEncoder.INSTANCE);
        registrar.register(SettingsRecord.class, SettingsRecordEncoder.INSTANCE);
        registrar.register(SingleFieldRecord.class, EncoderForSingleFieldRecord.INSTANCE);
        registrar.register(SixFieldMessage.class, EncoderForSixFieldMessage.INSTANCE);
        registrar.register(SixFieldRecord.class, EncoderForSixFieldRecord.INSTANCE);
        registrar.register(SizeRecord.class, SizeEncoder.INSTANCE);
        registrar.register(StatsRecord.class, StatsRecordEncoder.INSTANCE);
        registrar.register(StatusRecord.class, StatusRecordEncoder.INSTANCE);
        registrar.register(SummaryRecord.class, SummaryRecordEncoder.INSTANCE);
        registrar.register(TenFieldMessage.class, EncoderForTenFieldMessage.INSTANCE);
        registrar.register(ThreeFieldMessage.class, EncoderForThreeFieldMessage.INSTANCE);
        registrar.register(ThreeFieldRecord.class, EncoderForThreeFieldRecord.INSTANCE);
        registrar.register(TrackRecord.class, TrackEncoder.INSTANCE);
        registrar.register(TwoFieldEntry.class, EncoderForTwoFieldEntry.INSTANCE);
        registrar.register(TwoFieldMessage.class, EncoderForTwoFieldMessage.INSTANCE);
        registrar.register(TwoFieldRecord.class, EncoderForTwoFieldRecord.INSTANCE);
        // Types from app.codec are fully qualified because they live in another package; their
        // handlers register exactly like the local encoders.
        registrar.register(app.codec.Config1.class, app.codec.ConfigHandler1.INSTANCE);
        registrar.register(app.codec.Config2.class, app.codec.ConfigHandler2.INSTANCE);
        registrar.register(app.codec.Config3.class, app.codec.ConfigHandler3.INSTANCE);
        registrar.register(app.codec.Config4.class, app.codec.ConfigHandler4.INSTANCE);
        registrar.register(app.codec.Config5.class, app.codec.ConfigHandler5.INSTANCE);
        registrar.register(app.codec.Config6.class, app.codec.ConfigHandler6.INSTANCE);
        registrar.register(app.codec.Config7.class, app.codec.ConfigHandler7.INSTANCE);
        registrar.register(app.codec.Config8.class, app.codec.ConfigHandler8.INSTANCE);
        registrar.register(app.codec.Config9.class, app.codec.ConfigHandler9.INSTANCE);
        registrar.register(app.codec.Config10.class, app.codec.ConfigHandler10.INSTANCE);
        registrar.register(app.codec.Config11.class, app.codec.ConfigHandler11.INSTANCE);
        registrar.register(app.codec.Config12.class, app.codec.ConfigHandler12.INSTANCE);
        registrar.register(app.codec.Config13.class, app.codec.ConfigHandler13.INSTANCE);
        registrar.register(app.codec.Config14.class, app.codec.ConfigHandler14.INSTANCE);
        registrar.register(app.codec.Config15.class, app.codec.ConfigHandler15.INSTANCE);
        registrar.register(app.codec.Config16.class, app.codec.ConfigHandler16.INSTANCE);
        registrar.register(app.codec.Config17.class, app.codec.ConfigHandler17.INSTANCE);
        registrar.register(app.codec.Config18.class, app.codec.ConfigHandler18.INSTANCE);
        registrar.register(app.codec.Config19.class, app.codec.ConfigHandler19.INSTANCE);
        registrar.register(app.codec.Config20.class, app.codec.ConfigHandler20.INSTANCE);
        // Returns the same object that came in, not a copy, so the caller can chain further
        // registrations.
        return registrar;
    }
}
