/*
 * Holds sixteen Long values as one unchangeable value whose equality and hash both use every field
 * in order, so blocks with the same sixteen numbers compare and hash alike and can serve as map
 * keys or set members.
 */
package app.longs

class LongBlock(
    val part0: Long,
    val part1: Long,
    val part2: Long,
    val part3: Long,
    val part4: Long,
    val part5: Long,
    val part6: Long,
    val part7: Long,
    val part8: Long,
    val part9: Long,
    val part10: Long,
    val part11: Long,
    val part12: Long,
    val part13: Long,
    val part14: Long,
    val part15: Long
) {
    /**
     * Compares fields from part0 to part15 and returns false at the first mismatch, so blocks are
     * equal only when all sixteen values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LongBlock) return false
        if (part0 != other.part0) return false
        if (part1 != other.part1) return false
        if (part2 != other.part2) return false
        if (part3 != other.part3) return false
        if (part4 != other.part4) return false
        if (part5 != other.part5) return false
        if (part6 != other.part6) return false
        if (part7 != other.part7) return false
        if (part8 != other.part8) return false
        if (part9 != other.part9) return false
        if (part10 != other.part10) return false
        if (part11 != other.part11) return false
        if (part12 != other.part12) return false
        if (part13 != other.part13) return false
        if (part14 != other.part14) return false
        if (part15 != other.part15) return false
        return true
    }

    /**
     * Folds each field's hash into a running total by multiplying by 31 and adding, so field order
     * matters and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        // For example, all zeros give 0, part15 = 1 alone gives 1, and part14 = 1 alone gives 31.
        var result = part0.hashCode()
        result = 31 * result + part1.hashCode()
        result = 31 * result + part2.hashCode()
        result = 31 * result + part3.hashCode()
        result = 31 * result + part4.hashCode()
        result = 31 * result + part5.hashCode()
        result = 31 * result + part6.hashCode()
        result = 31 * result + part7.hashCode()
        result = 31 * result + part8.hashCode()
        result = 31 * result + part9.hashCode()
        result = 31 * result + part10.hashCode()
        result = 31 * result + part11.hashCode()
        result = 31 * result + part12.hashCode()
        result = 31 * result + part13.hashCode()
        result = 31 * result + part14.hashCode()
        result = 31 * result + part15.hashCode()
        return result
    }
}
