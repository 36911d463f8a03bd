/*
 * Describes one addon record as it arrives in JSON and lets it travel between Android components
 * as a Parcelable. Gson fills each property from the JSON key named in its SerializedName
 * annotation, walking from Addons down into nested objects and lists. Each nested JSON object maps
 * to a data class declared inside Addons, and three of those names reuse Download at different
 * nesting levels. All properties are var, so every object can be changed in place after parsing.
 */
package com.norvedex.amongus.minecraftpe.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Root of one parsed addon entry: plain scalars sit beside lists of Changelog, Download, Image,
 * Links and Tag, plus single nested Mcversion, OwnStat, Ref and Stat objects. Kotlin marks every
 * property non-null, but Gson can build the object without running this constructor, so a key
 * missing from the JSON can still leave a field null. As a data class with var properties, equals
 * and hashCode read the current values, so changing a field after the object is put in a HashSet
 * or used as a HashMap key means later lookups no longer match.
 */
@Parcelize
data class Addons(
    @SerializedName("changelogs")
    var changelogs: List<Changelog>,
    @SerializedName("completed")
    var completed: Boolean,
    @SerializedName("createdAt")
    var createdAt: Long,
    @SerializedName("downloads")
    var downloads: List<Download>,
    @SerializedName("fxOffline")
    var fxOffline: Boolean,
    @SerializedName("fxSelected")
    var fxSelected: Boolean,
    @SerializedName("id")
    var id: String,
    @SerializedName("images")
    var images: List<Image>,
    @SerializedName("links")
    var links: List<Links>,
    @SerializedName("mcversion")
    var mcversion: Mcversion,
    @SerializedName("ownStat")
    var ownStat: OwnStat,
    @SerializedName("ref")
    var ref: Ref,
    @SerializedName("related")
    var related: Int,
    @SerializedName("stat")
    var stat: Stat,
    @SerializedName("tags")
    var tags: List<Tag>,
    @SerializedName("text")
    var text: String,
    @SerializedName("thumbnailCompleted")
    var thumbnailCompleted: Boolean,
    @SerializedName("title")
    var title: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("updated")
    var updated: Double,
    @SerializedName("updatedAt")
    var updatedAt: Long
): Parcelable {
    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    companion object : Parceler<Addons> {
        override fun create(parcel: Parcel): Addons {
            TODO()
        }

        override fun Addons.write(parcel: Parcel, flags: Int) {
            TODO("Not yet implemented")
        }
    }

    /**
     * Holds the title and url pair found under the "ref" key of an addon.
     */
    @Parcelize
    data class Ref(
        @SerializedName("title")
        var title: String,
        @SerializedName("url")
        var url: String
    ): Parcelable {
        override fun describeContents(): Int {
            TODO("Not yet implemented")
        }

        companion object : Parceler<Ref> {
            override fun Ref.write(parcel: Parcel, flags: Int) {
                TODO("Not yet implemented")
            }

            override fun create(parcel: Parcel): Ref {
                TODO()
            }
        }
    }

    /**
     * Groups the three counters under "stat". Inside this class the name Download resolves to the
     * nested Stat.Download, not Addons.Download, so "download" here parses a single count object.
     * For example, {"download":{"count":5}} gives Stat.Download(count = 5).
     */
    @Parcelize
    data class Stat(
        @SerializedName("download")
        var download: Download,
        @SerializedName("rate")
        var rate: Rate,
        @SerializedName("review")
        var review: Review
    ): Parcelable {
        override fun describeContents(): Int {
            TODO("Not yet implemented")
        }

        companion object : Parceler<Stat> {
            override fun Stat.write(parcel: Parcel, flags: Int) {
                TODO("Not yet implemented")
            }

            override fun create(parcel: Parcel): Stat {
                TODO()
            }
        }

        /**
         * Wraps one count as its own object, to match the JSON nesting, and is distinct from both
         * Addons.Download and OwnStat.Download.
         */
        @Parcelize
        data class Download(
            @SerializedName("count")
            var count: Int
        ): Parcelable {
            override fun describeContents(): Int {
                TODO("Not yet implemented")
            }

            companion object : Parceler<Download> {
                override fun Download.write(parcel: Parcel, flags: Int) {
                    TODO("Not yet implemented")
                }

                override fun create(parcel: Parcel): Download {
                    TODO()
                }
            }
        }

        /**
         * Stores the average rating in avg as a Double and the number of ratings in count as an
         * Int; the average is read from the JSON and never computed here.
         */
        @Parcelize
        data class Rate(
            @SerializedName("avg")
            var avg: Double,
            @SerializedName("count")
            var count: Int
        ): Parcelable {
            override fun describeContents(): Int {
                TODO("Not yet implemented")
            }

            companion object : Parceler<Rate> {
                override fun Rate.write(parcel: Parcel, flags: Int) {
                    TODO("Not yet implemented")
                }

                override fun create(parcel: Parcel): Rate {
                    TODO()
                }
            }
        }

        /**
         * Wraps a single review count, matching the object nested under "review".
         */
        @Parcelize
        data class Review(
            @SerializedName("count")
            var count: Int
        ): Parcelable {
            override fun describeContents(): Int {
                TODO("Not yet implemented")
            }

            companion object : Parceler<Review> {
                override fun Review.write(parcel: Parcel, flags: Int) {
                    TODO("Not yet implemented")
                }

                override fun create(parcel: Parcel): Review {
                    TODO()
                }
            }
        }
    }

    /**
     * Describes one image in the "images" array, with width and height as Ints and three separate
     * URL strings read straight from the JSON.
     */
    @Parcelize
    data class Image(
        @SerializedName("height")
        var height: Int,
        @SerializedName("originUrl")
        var originUrl: String,
        @SerializedName("thumbnailUrl")
        var thumbnailUrl: String,
        @SerializedName("url")
        var url: String,
        @SerializedName("width")
        var width: Int
    ): Parcelable {
        override fun describeContents(): Int {
            TODO("Not yet implemented")
        }

        companion object : Parceler<Image> {
            override fun Image.write(parcel: Parcel, flags: Int) {
                TODO("Not yet implemented")
            }

            override fun create(parcel: Parcel): Image {
                TODO()
            }
        }
    }

    /**
     * Wraps one tag string, because the JSON "tags" array holds objects rather than bare strings.
     */
    @Parcelize
    data class Tag(
        @SerializedName("tag")
        var tag: String
    ): Parcelable {
        override fun describeContents(): Int {
            TODO("Not yet implemented")
        }

        companion object : Parceler<Tag> {
            override fun Tag.write(parcel: Parcel, flags: Int) {
                TODO("Not yet implemented")
            }

            override fun create(parcel: Parcel): Tag {
                TODO()
            }
        }
    }

    /**
     * This is the Download that the top-level downloads list refers to, since names are looked up
     * from Addons' own scope. It carries a file's length, md5, title and two URLs, and unlike most
     * nested classes it declares no Parceler companion, so Parcelize writes and reads its five
     * fields itself.
     */
    @Parcelize
    data class Download(
        @SerializedName("length")
        var length: Int,
        @SerializedName("md5")
        var md5: String,
        @SerializedName("originUrl")
        var originUrl: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("url")
        var url: String
    ): Parcelable

    /**
     * Pairs the game version strings stored under "required" and "tested"; both stay raw strings
     * and are never parsed or compared here.
     */
    @Parcelize
    data class Mcversion(
        @SerializedName("required")
        var required: String,
        @SerializedName("tested")
        var tested: String
    ): Parcelable {
        override fun describeContents(): Int {
            TODO("Not yet implemented")
        }

        companion object : Parceler<Mcversion> {
            override fun Mcversion.write(parcel: Parcel, flags: Int) {
                TODO("Not yet implemented")
            }

            override fun create(parcel: Parcel): Mcversion {
                TODO()
            }
        }
    }

    /**
     * One entry of the changelogs list. Like Addons.Download, it has no companion, so its Parcel
     * code comes entirely from Parcelize.
     */
    @Parcelize
    data class Changelog(
        @SerializedName("text")
        var text: String,
        @SerializedName("updated")
        var updated: Double,
        @SerializedName("version")
        var version: String
    ): Parcelable

    /**
     * Mirrors the shape of Stat but holds only a download counter. Its Download property binds to
     * OwnStat.Download, the nested class of the same name.
     */
    @Parcelize
    data class OwnStat(
        @SerializedName("download")
        var download: Download
    ): Parcelable {
        override fun describeContents(): Int {
            TODO("Not yet implemented")
        }

        companion object : Parceler<OwnStat> {
            override fun OwnStat.write(parcel: Parcel, flags: Int) {
                TODO("Not yet implemented")
            }

            override fun create(parcel: Parcel): OwnStat {
                TODO()
            }
        }

        /**
         * Same shape as Stat.Download, a single count, but a separate type, so values of the two
         * cannot be assigned to each other.
         */
        @Parcelize
        data class Download(
            @SerializedName("count")
            var count: Int
        ): Parcelable {
            override fun describeContents(): Int {
                TODO("Not yet implemented")
            }

            companion object : Parceler<Download> {
                override fun Download.write(parcel: Parcel, flags: Int) {
                    TODO("Not yet implemented")
                }

                override fun create(parcel: Parcel): Download {
                    TODO()
                }
            }
        }
    }

    /**
     * One entry of the links list, with type, value and target kept as plain strings.
     */
    @Parcelize
    data class Links(
        @SerializedName("type")
        var type: String,
        @SerializedName("value")
        var value: String,
        @SerializedName("target")
        var target: String
    ): Parcelable {
        override fun describeContents(): Int {
            TODO("Not yet implemented")
        }

        companion object : Parceler<Links> {
            override fun Links.write(parcel: Parcel, flags: Int) {
                TODO("Not yet implemented")
            }

            override fun create(parcel: Parcel): Links {
                TODO()
            }
        }
    }
}
